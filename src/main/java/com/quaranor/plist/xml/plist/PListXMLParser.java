package com.quaranor.plist.xml.plist;

import com.quaranor.plist.util.Stringer;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

/**
 * Parses an XML property list through the handler set with setHandler.
 */
public class PListXMLParser {
    private DefaultHandler handler;

    public void setHandler(DefaultHandler handler) {
        this.handler = handler;
    }

    public DefaultHandler getHandler() {
        return handler;
    }

    /**
     * Reads and closes the stream. Throws IllegalStateException without a handler or on XML
     * that is not a property list.
     */
    public void parse(InputStream stream) throws IOException {
        if (handler == null) {
            throw new IllegalStateException("no handler set");
        }
        java.lang.String xml = Stringer.convert(stream).getBuilder().toString();
        try {
            SAXParserFactory.newInstance().newSAXParser().parse(new InputSource(new StringReader(xml)), handler);
        } catch (SAXException | ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }
}
