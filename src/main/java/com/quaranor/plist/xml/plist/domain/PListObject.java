package com.quaranor.plist.xml.plist.domain;

/**
 * A value of an XML property list. In this package String, Integer, Date etc. are plist types.
 */
public abstract class PListObject {
}
