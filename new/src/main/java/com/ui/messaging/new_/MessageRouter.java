/*
 * Delivers raw byte messages from a transport to registered handlers whose predicate accepts the
 * message header. The constructor subscribes a receiver; for each message it parses the header
 * once, then passes the original bytes to each matching handler in the order they were added.
 * Handlers sit in a concurrent queue, so they can be added or removed while messages are
 * dispatched.
 */
package com.ui.messaging.new_;

import com.ui.header.HeaderMapper;
import com.ui.header.model.envelope.Header;
import com.ui.messaging.transport.Transport;

import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Consumer;
import java.util.function.Predicate;

public class MessageRouter {


    private final HeaderMapper headerMapper;
    private final Queue<Handler> handlers = new ConcurrentLinkedQueue<>();


    public MessageRouter(Transport transport, HeaderMapper headerMapper) {
        this.headerMapper = headerMapper;
        // Subscribing here means messages can arrive before any handler is added, and those reach
        // no handler.
        transport.subscribe(new Receiver());
    }

    public void addHandler(Predicate<Header> headerMatcher, Consumer<byte[]> envelopeConsumer) {
        handlers.add(new Handler(headerMatcher, envelopeConsumer));
    }

    public void removeHandler(Predicate<Header> headerMatcher) {
        // Matching uses the predicate's equals, usually identity for lambdas, so callers must pass
        // the same instance they added; every handler registered with it is removed.
        handlers.removeIf(h -> Objects.equals(h.headerMatcher, headerMatcher));
    }


    private class Receiver implements Consumer<byte[]> {

        @Override
        public void accept(byte[] message) {
            // Parsing the header once lets every matcher test the same Header object.
            Header header = headerMapper.readHeader(message);
            handlers.stream()
                    .filter(e -> e.headerMatcher.test(header))
                    .forEach(h -> h.envelopeConsumer.accept(message));
        }

    }


    private static class Handler {

        private final Predicate<Header> headerMatcher;

        private final Consumer<byte[]> envelopeConsumer;


        public Handler(Predicate<Header> headerMatcher, Consumer<byte[]> envelopeConsumer) {
            this.headerMatcher = headerMatcher;
            this.envelopeConsumer = envelopeConsumer;
        }

    }

}
