/*
 * Checks by reflection that every nested class of R holds static int ids whose top byte is 0x7f,
 * whose next byte is the same within that class and differs from every other class, and that no id
 * repeats.
 */
package com.pritavo.books12177;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsCarryPackageAndOneTypeByteEachWithoutRepeats() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            Field[] fields = type.getDeclaredFields();
            // The first field's bits 16 to 23 set the type byte every field must match, so
            // 0x7f030001 gives 0x03; a class with no fields throws an index error here.
            int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
            assertTrue(type.getSimpleName() + " shares its type byte", typeBytes.add(typeByte));
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = "R." + type.getSimpleName() + "." + field.getName();
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                assertEquals(name + " type byte", typeByte, id >>> 16 & 0xff);
                // The set is new for each class, so repeats are caught within one class; the
                // distinct type bytes keep classes apart.
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }
}
