/*
 * Single-method listener that receives light levels in lux.
 */
package app.sensor;

/**
 * 环境光传感器读数变化的回调接口。
 */
public interface LightLevelCallback {
    void onLightChanged(float lux);
}
