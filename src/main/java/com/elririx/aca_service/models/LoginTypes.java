/*
 * Simple XML model of a types element whose inline string children fill a list; non-strict parsing
 * ignores any other content.
 */
package com.elririx.aca_service.models;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "types", strict = false)
public class LoginTypes {

    @ElementList(inline = true) private List<String> types;

    public ArrayList<String> getTypes() {
        // Returns a new copy on each call, so callers can't change the parsed list; it throws if
        // types was never filled.
        ArrayList<String> stringList = new ArrayList<>(types.size());
        stringList.addAll(this.types);

        return stringList;
    }
}
