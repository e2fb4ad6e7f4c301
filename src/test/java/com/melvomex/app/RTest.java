/*
 * Uses reflection to check R's nested classes: fixed names must map to fixed ids, and every id
 * must carry 0x7f in its top byte, share one type byte per class and keep unique low bits.
 */
package com.melvomex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void namesGiveTheirIds() {
    assertEquals(0x7f0b001c, R.layout.activity_main);
    assertEquals(0x7f080188, R.id.textView);
    assertEquals(0x7f120001, R.xml.data_extraction_rules);
  }

  @Test
  public void eachClassHasOwnTypeAndUniqueEntries() throws Exception {
    Map<Integer, String> types = new HashMap<>();
    for (Class<?> c : R.class.getDeclaredClasses()) {
      Set<Integer> entries = new HashSet<>();
      for (Field f : c.getDeclaredFields()) {
        int id = f.getInt(null);
        // For 0x7f0b001c, >>> 24 gives 0x7f, (>> 16) & 0xff gives 0x0b and & 0xffff gives 0x001c.
        assertEquals(f.getName(), 0x7f, id >>> 24);
        assertEquals(f.getName(), c.getSimpleName(),
            types.computeIfAbsent((id >> 16) & 0xff, t -> c.getSimpleName()));
        assertTrue(f.getName(), entries.add(id & 0xffff));
      }
    }
    // Classes without fields add no type byte, so they are not counted here.
    assertEquals(8, types.size());
  }
}
