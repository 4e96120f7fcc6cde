package com.ui.redact;

import java.util.regex.Pattern;

/**
 * Personal identifiers masked in every message whatever the client. The card number comes before
 * the phone number so that a card number is masked whole.
 */
public enum SensitivePattern {
    EMAIL("[\\w.%+-]+@[\\w-]+(?:\\.[\\w-]+)+"),
    /**
     * Thirteen to nineteen digits, each optionally separated by one space or hyphen.
     */
    CARD_NUMBER("\\b\\d(?:[ -]?\\d){12,18}\\b"),
    /**
     * Needs at least eight digits.
     */
    PHONE("(?<!\\w)\\+?\\(?\\d(?:[ ()-]*\\d){7,}");

    private final Pattern pattern;

    SensitivePattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public Pattern pattern() {
        return pattern;
    }
}
