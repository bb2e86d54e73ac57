// Stand-in for CameraX's AwbState.
package e0;

/**
 * Only two states are kept, unlike CameraX's AwbState, which also has UNKNOWN, INACTIVE and
 * LOCKED.
 */
public enum w_2 {
    METERING, CONVERGED
}
