// Stand-in
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag extends TreeMap<String, Object> {
  public void putBoolean(String key, boolean value) { put(key, value); }
  public boolean getBoolean(String key) { return Boolean.TRUE.equals(get(key)); }
}
