/*
 * Immutable envelope header that holds only a message type string.
 */
package com.ui.header.model.envelope;

public class Header {
    private final String type;

    public Header(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
