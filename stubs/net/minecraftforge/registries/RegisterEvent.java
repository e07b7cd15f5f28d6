// Stand-in for Forge's registration event, which the host fires on the mod bus.
package net.minecraftforge.registries;

public class RegisterEvent {
}
