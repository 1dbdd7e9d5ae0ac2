package com.talvetix.cspan.app.model;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of a network's schedule feed: a cspanSchedule element holding one program element per
 * programme, in start order.
 */
@Root(name = "cspanSchedule", strict = false)
public class CspanSchedule {

    @ElementList(entry = "program", inline = true, required = false)
    private List<Program> program;

    /**
     * Never null: a feed without programmes gives an empty list.
     */
    public List<Program> getProgram() {
        return program != null ? program : new ArrayList<>();
    }
}
