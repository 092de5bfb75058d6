package com.quaranor.plist.xml.plist.domain;

/**
 * A parsed property list: its one root value.
 */
public class PList {
    private PListObject rootElement;

    public PListObject getRootElement() {
        return rootElement;
    }

    public void setRootElement(PListObject rootElement) {
        this.rootElement = rootElement;
    }
}
