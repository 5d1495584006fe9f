/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package online.pelviro.qxt.common_base.camera.core;

public interface CameraDelegate {
}
