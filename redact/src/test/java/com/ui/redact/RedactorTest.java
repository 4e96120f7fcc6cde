/*
 * Checks that Redactor masks email, card and phone matches as **static-hidden** and
 * client-supplied tokens as **dynamic-hidden**, while plain numbers such as order 42 stay.
 */
package com.ui.redact;

import static org.junit.Assert.assertEquals;

import java.util.Set;
import org.junit.Test;

public class RedactorTest {

    @Test
    public void masksEveryPatternAndLeavesTheRest() {
        Redactor redactor = new Redactor(ClientDataProvider.EMPTY);
        assertEquals("Mail **static-hidden**, card **static-hidden**, call **static-hidden** about order 42.",
                redactor.redact("Mail jane.doe@example.com, card 4111-1111-1111-1111, call +44 (20) 7946 0958 about order 42."));
    }

    @Test
    public void masksClientTokensAfterThePatterns() {
        Redactor redactor = new Redactor(() -> Set.of("Jane", "Doe"));
        // The expected output shows the email masked whole as static, so the tokens inside it are
        // not masked separately.
        assertEquals("**dynamic-hidden** **dynamic-hidden** wrote from **static-hidden**",
                redactor.redact("Jane Doe wrote from Jane.Doe@example.com"));
    }
}
