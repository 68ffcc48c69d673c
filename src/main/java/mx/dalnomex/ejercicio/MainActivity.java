/*
 * Subclasses Capacitor's BridgeActivity without adding or overriding anything, so every behavior
 * is inherited.
 */
package mx.dalnomex.ejercicio;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
