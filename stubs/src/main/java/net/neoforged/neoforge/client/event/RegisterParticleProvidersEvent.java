// Stand-in
package net.neoforged.neoforge.client.event;

import net.minecraft.client.multiplayer.*;
import net.minecraft.core.particles.*;

public class RegisterParticleProvidersEvent extends net.neoforged.bus.api.Event {
  public <T> void registerSpriteSet(ParticleType<T> type, ClientLevel.SpriteParticleRegistration<T> registration) { ClientLevel.register(type, registration); }
}
