package com.ui.redact;

/**
 * The {@code Redactor} class provides functionality for masking sensitive data in messages based on patterns
 * defined in {@link SensitivePattern} and predefined data from {@link ClientDataProvider}.
 */
public class Redactor {
    private final ClientDataProvider dataProvider;

    /**
     * Constructs a new {@code Redactor} with the provided {@link ClientDataProvider}.
     *
     * @param clientDataProvider The data provider that supplies sensitive tokens.
     */
    public Redactor(ClientDataProvider clientDataProvider) {
        this.dataProvider = clientDataProvider;
    }

    /**
     * Masks sensitive data in the given message.
     *
     * @param message The message containing sensitive data.
     * @return The message with sensitive data masked.
     */
    public String redact(String message) {
        String finalMessage = message;
        for (var identifier : SensitivePattern.values()) {
            // Static patterns run before client tokens. A token that overlaps a pattern match may
            // no longer appear in the text, so it stays unreplaced.
            finalMessage = identifier.pattern().matcher(finalMessage)
                    .replaceAll("**static-hidden**");
        }
        for (var token : dataProvider.getSensitiveTokens()) {
            // This is a literal replacement, not a regex one. With overlapping tokens, the result
            // depends on the set's iteration order.
            finalMessage = finalMessage.replace(token, "**dynamic-hidden**");
        }
        return finalMessage;
    }
}
