package telvavik;

/**
 * Exceptions with this class indicates unsuccessful operation completion.
 */
public final class TelvaVikException extends RuntimeException
{
    /**
     * Unchecked, so callers are not forced to catch it.
     */
    public TelvaVikException(String message)
    {
        super(message);
    }
}
