/*
 * Maps a program element of an XML schedule through Simple XML annotations: five child elements
 * for the title and the start and end values, plus a live attribute. Because strict is false,
 * unknown elements are ignored. Most getters return the stored strings unchanged. getStartDate
 * instead returns the text after the first space of the raw start value with " (ET)" appended, and
 * getRawStartDate gives the unmodified value.
 */
package com.talvetix.cspan.app.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "program", strict = false)
public class Program {

    @Element(name = "endDate")
    private String endDate;

    @Element(name = "endDateDisplay")
    private String endDateDisplay;

    public String getEndDateDisplay() {
        return endDateDisplay;
    }

    public void setEndDateDisplay(String endDateDisplay){
        this.endDateDisplay = endDateDisplay;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate){
        this.endDate = endDate;
    }

    @Element(name = "title")
    private String title;

    public String getTitle(){
        return title;
    }

    public void setTitle(String title){
        this.title = title;
    }

    @Element(name = "startDateDisplay")
    private String startDateDisplay;

    public String getStartDateDisplay() {
        return startDateDisplay;
    }

    public void setStartDateDisplay(String startDateDisplay){
        this.startDateDisplay = startDateDisplay;
    }

    @Element(name = "startDate")
    private String startDate;

    public String getStartDate(){
        return getTime(startDate) + " (ET)";
    }

    public String getRawStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate){
        this.startDate = startDate;
    }

    @Attribute(name = "live")
    private String isLive;

    public String getIsLive(){
        return this.isLive;
    }

    public void setIsLive(String isLive){ this.isLive = isLive; }

    /**
     * Splits at the first space only, so "Mon 9:00 PM" yields "9:00 PM". startDate must be
     * non-null and contain a space; otherwise split returns one element and index 1 throws.
     */
    private String getTime(String startDate){
        String[] formatted = startDate.split( " ", 2);
        return formatted[1];
    }
}
