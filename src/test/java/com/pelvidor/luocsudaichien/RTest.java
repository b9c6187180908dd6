/*
 * Reflects over R's nested classes to check that each field holds a distinct id with top byte
 * 0x7f, that every id in a class shares one type byte, and that exactly five classes use five
 * different type bytes.
 */
package com.pelvidor.luocsudaichien;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeHoldsDistinctIdsOfItsOwnTypeInPackage0x7f() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            Integer typeByte = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // Unsigned shift keeps the top byte positive, e.g. 0x7f020001 >>> 24 is 0x7f.
                assertTrue(field.getName(), id >>> 24 == 0x7f && ids.add(id));
                if (typeByte == null) typeByte = (id >> 16) & 0xff;
                assertTrue(field.getName(), typeByte == ((id >> 16) & 0xff));
            }
            // A class with no fields leaves typeByte null and fails here.
            assertTrue(type.getName(), typeByte != null && types.add(typeByte));
        }
        assertTrue(types.size() == 5);
    }
}
