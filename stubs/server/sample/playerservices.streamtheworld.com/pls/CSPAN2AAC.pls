[playlist]
File1=https://playerservices.streamtheworld.com/live/CSPAN2AAC.mp3
Title1=CSPAN2AAC
Length1=-1
NumberOfEntries=1
Version=2
