/*
 * Wires a message router to an in-memory receiver list, prints the redacted text of chat messages,
 * then sends each command-line argument as UTF-8 bytes to every registered receiver.
 */
import com.ui.header.model.envelope.Header;
import com.ui.messaging.new_.MessageRouter;
import com.ui.redact.Redactor;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

public class Example {

    public static void main(String[] args) {
        // In-memory transport: stands in for the caller's messaging connection.
        List<Consumer<byte[]>> receivers = new ArrayList<>();
        // The header type is the text before the first colon: chat:hi gives chat, and text without
        // a colon is its own type.
        MessageRouter router = new MessageRouter(receivers::add,
                message -> new Header(new String(message, StandardCharsets.UTF_8).split(":", 2)[0]));
        Redactor redactor = new Redactor(() -> Set.of("Alice"));
        router.addHandler(header -> header.getType().equals("chat"),
                message -> System.out.println(redactor.redact(new String(message, StandardCharsets.UTF_8))));
        for (String arg : args) {
            receivers.forEach(receiver -> receiver.accept(arg.getBytes(StandardCharsets.UTF_8)));
        }
    }
}
