package com.ui.redact;

import java.util.Collections;
import java.util.Set;

public interface ClientDataProvider {
    /**
     * Provider that never supplies tokens. It can be written as a method reference because the
     * interface has one abstract method.
     */
    public static final ClientDataProvider EMPTY = Collections::emptySet;

    /**
     * Returns all user information to be masked.
     * Return empty set if there is no sensitive data.
     *
     * @return tokens that match user information and must be hidden
     */
    Set<String> getSensitiveTokens();
}
