/*
 * Builds a PList tree from SAX events with two stacks: open holds the dict and array containers
 * still being filled, and keys holds pending dict keys. Each element's text collects in a Stringer
 * builder that is reset at every start and end tag. On an end tag the finished value goes into the
 * container on top of open: under the newest key for a dict, or appended for an array. With no
 * container open, the value becomes the root. Tags it does not know, such as plist, yield nothing.
 */
package com.quaranor.plist.xml.plist;

import com.quaranor.plist.util.Stringer;
import com.quaranor.plist.xml.plist.domain.Array;
import com.quaranor.plist.xml.plist.domain.Data;
import com.quaranor.plist.xml.plist.domain.Date;
import com.quaranor.plist.xml.plist.domain.Dict;
import com.quaranor.plist.xml.plist.domain.False;
import com.quaranor.plist.xml.plist.domain.Integer;
import com.quaranor.plist.xml.plist.domain.PList;
import com.quaranor.plist.xml.plist.domain.PListObject;
import com.quaranor.plist.xml.plist.domain.Real;
import com.quaranor.plist.xml.plist.domain.True;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.io.StringReader;
import java.text.ParseException;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * SAX handler that builds a PList: dict and array nest, each dict value goes under the key
 * before it.
 */
public class PListXMLHandler extends DefaultHandler {
    private PList plist;
    /**
     * The top of this stack is the container that new values go into.
     */
    private Deque<PListObject> open = new ArrayDeque<>();
    /**
     * This is a stack because an inner dict pushes and pops its own keys while the outer key
     * waits. In <key>a</key><dict><key>b</key>…</dict>, "a" stays until the inner dict closes.
     */
    private Deque<java.lang.String> keys = new ArrayDeque<>();
    private Stringer text = new Stringer();

    public PList getPlist() {
        return plist;
    }

    /** The DTD a plist names is not fetched. */
    @Override
    public InputSource resolveEntity(java.lang.String publicId, java.lang.String systemId) {
        // An empty source means the parser reads nothing for the external DTD.
        return new InputSource(new StringReader(""));
    }

    @Override
    public void startDocument() {
        // State is reset per document, so one handler can parse several.
        plist = new PList();
        open.clear();
        keys.clear();
    }

    @Override
    public void startElement(java.lang.String uri, java.lang.String localName, java.lang.String qName,
                             Attributes attributes) {
        // Clearing at every start keeps a parent's text, such as the whitespace before a child,
        // out of the child's value.
        text.newBuilder();
        if (qName.equals("dict")) {
            open.push(new Dict());
        } else if (qName.equals("array")) {
            open.push(new Array());
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        // SAX may deliver one element's text in several chunks, and appending joins them.
        text.getBuilder().append(ch, start, length);
    }

    @Override
    public void endElement(java.lang.String uri, java.lang.String localName, java.lang.String qName)
            throws SAXException {
        java.lang.String value = text.getBuilder().toString();
        // Also cleared here so text after this end tag does not extend the value just read.
        text.newBuilder();
        PListObject object;
        try {
            switch (qName) {
                case "key":
                    // A key is not a value, so it returns early and attaches to nothing.
                    keys.push(value);
                    return;
                case "dict":
                case "array":
                    // The container was pushed at its start tag and filled by its children.
                    // Popping it makes the enclosing container, or none, the parent below.
                    object = open.pop();
                    break;
                case "string":
                    object = new com.quaranor.plist.xml.plist.domain.String(value);
                    break;
                case "integer":
                    object = new Integer();
                    break;
                case "real":
                    object = new Real();
                    break;
                case "true":
                    object = new True();
                    break;
                case "false":
                    object = new False();
                    break;
                case "date":
                    object = new Date(value);
                    break;
                case "data":
                    object = new Data();
                    break;
                default:
                    return;
            }
        } catch (ParseException e) {
            // A date that fails to parse aborts the whole parse as a SAXException.
            throw new SAXException(e);
        }
        // Peeks after the pop, so for the outermost dict the parent is null and the dict becomes
        // the root.
        PListObject parent = open.peek();
        if (parent instanceof Dict) {
            ((Dict) parent).getConfigMap().put(keys.pop(), object);
        } else if (parent instanceof Array) {
            ((Array) parent).add(object);
        } else {
            // A later top-level value would replace this root.
            plist.setRootElement(object);
        }
    }
}
