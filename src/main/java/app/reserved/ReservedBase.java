package app.reserved;

/**
 * Empty abstract class; it declares no members or behaviour.
 */
public abstract class ReservedBase {
}
