/*
 * Ordered list of child values that the parser appends in document order. get uses List indexing,
 * so an out-of-range index throws IndexOutOfBoundsException.
 */
package com.quaranor.plist.xml.plist.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * &lt;array&gt;: values in document order.
 */
public class Array extends PListObject {
    private List<PListObject> items = new ArrayList<>();

    public void add(PListObject object) {
        items.add(object);
    }

    public int size() {
        return items.size();
    }

    public PListObject get(int index) {
        return items.get(index);
    }
}
