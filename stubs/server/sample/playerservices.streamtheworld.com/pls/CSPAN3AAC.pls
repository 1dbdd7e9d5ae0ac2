[playlist]
File1=https://playerservices.streamtheworld.com/live/CSPAN3AAC.mp3
Title1=CSPAN3AAC
Length1=-1
NumberOfEntries=1
Version=2
