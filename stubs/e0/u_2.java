// Stand-in for CameraX's AeState.
package e0;

/**
 * Only two states are kept, unlike CameraX's AeState, which also has UNKNOWN, INACTIVE,
 * FLASH_REQUIRED and LOCKED.
 */
public enum u_2 {
    SEARCHING, CONVERGED
}
