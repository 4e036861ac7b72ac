// Stand-in
package net.minecraft.client.particle;

import net.minecraft.resources.*;

/**
 * Gives a texture id, not the atlas sprite the game's SpriteSet returns.
 */
public interface SpriteSet { ResourceLocation get(int age, int lifetime); }
