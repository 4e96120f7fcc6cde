/*
 * Tests routing through a MessageRouter whose transport is a plain list: the router's
 * subscriptions land in the list, send pushes UTF-8 bytes to each one, and the header type is the
 * text before the first colon. Handlers record the decoded messages into lists so that each test
 * can assert which handlers saw what.
 */
package com.ui.messaging.new_;

import static org.junit.Assert.assertEquals;

import com.ui.header.model.envelope.Header;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;
import org.junit.Test;

public class MessageRouterTest {

    private final List<Consumer<byte[]>> receivers = new ArrayList<>();
    private final MessageRouter router = new MessageRouter(receivers::add,
            message -> new Header(new String(message, StandardCharsets.UTF_8).split(":", 2)[0]));

    private void send(String message) {
        receivers.forEach(r -> r.accept(message.getBytes(StandardCharsets.UTF_8)));
    }

    private static Consumer<byte[]> into(List<String> received) {
        return message -> received.add(new String(message, StandardCharsets.UTF_8));
    }

    private static Predicate<Header> type(String type) {
        return header -> header.getType().equals(type);
    }

    @Test
    public void deliversToEveryMatchingHandlerOnly() {
        List<String> chat1 = new ArrayList<>();
        List<String> chat2 = new ArrayList<>();
        List<String> ping = new ArrayList<>();
        router.addHandler(type("chat"), into(chat1));
        // Two handlers with equal matchers must both get the message.
        router.addHandler(type("chat"), into(chat2));
        router.addHandler(type("ping"), into(ping));

        send("chat:hi");
        // The type other matches no handler, so every list must stay as it was.
        send("other:dropped");

        assertEquals(List.of("chat:hi"), chat1);
        assertEquals(List.of("chat:hi"), chat2);
        assertEquals(List.of(), ping);
    }

    @Test
    public void removedHandlerReceivesNothingMore() {
        List<String> removed = new ArrayList<>();
        List<String> kept = new ArrayList<>();
        // This predicate instance is kept to pass to removeHandler, while the second handler gets
        // its own predicate and must keep receiving.
        Predicate<Header> matcher = type("chat");
        router.addHandler(matcher, into(removed));
        router.addHandler(type("chat"), into(kept));

        send("chat:one");
        router.removeHandler(matcher);
        send("chat:two");

        assertEquals(List.of("chat:one"), removed);
        assertEquals(List.of("chat:one", "chat:two"), kept);
    }
}
