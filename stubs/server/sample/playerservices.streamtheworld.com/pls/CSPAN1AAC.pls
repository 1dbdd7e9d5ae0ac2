[playlist]
File1=https://playerservices.streamtheworld.com/live/CSPAN1AAC.mp3
Title1=CSPAN1AAC
Length1=-1
NumberOfEntries=1
Version=2
