package com.ui.messaging.transport;

import java.util.function.Consumer;

/**
 * MessageRouter subscribes exactly once, from its constructor, with its own receiver.
 */
public interface Transport {
    /**
     * Registers a receiver that is handed the bytes of every incoming message.
     */
    void subscribe(Consumer<byte[]> receiver);
}
