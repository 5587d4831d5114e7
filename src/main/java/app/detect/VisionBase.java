/*
 * Empty abstract base class; it declares no members for subclasses.
 */
package app.detect;

public abstract class VisionBase {

}
