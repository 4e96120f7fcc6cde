/*
 * Contract for extracting a Header from a message's raw bytes.
 */
package com.ui.header;

import com.ui.header.model.envelope.Header;

public interface HeaderMapper {
    Header readHeader(byte[] message);
}
