// Stand-in (the renderer it makes draws nothing here)
package net.minecraft.client.renderer.entity;

public interface EntityRendererProvider<T> {
  Object create(Context context);
  class Context {}
}
