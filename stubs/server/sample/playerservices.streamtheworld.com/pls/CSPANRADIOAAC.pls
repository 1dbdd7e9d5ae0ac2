[playlist]
File1=https://playerservices.streamtheworld.com/live/CSPANRADIOAAC.mp3
Title1=CSPANRADIOAAC
Length1=-1
NumberOfEntries=1
Version=2
