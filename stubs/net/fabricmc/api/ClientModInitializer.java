// Stand-in de ClientModInitializer de Fabric Loader.
package net.fabricmc.api;

public interface ClientModInitializer {

    void onInitializeClient();
}
