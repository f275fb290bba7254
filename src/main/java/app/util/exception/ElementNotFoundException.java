/*
 * A NoSuchElementException subtype carrying only a caller-supplied message.
 */
package app.util.exception;

import java.util.NoSuchElementException;

public final class ElementNotFoundException extends NoSuchElementException {
    public ElementNotFoundException(String message) {
        super(message);
    }
}
