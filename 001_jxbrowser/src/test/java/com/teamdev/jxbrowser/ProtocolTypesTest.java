/*
 * Checks the generated protocol enums and file descriptors. The first test runs a shared
 * round-trip check over three enums. It then pins specific wire numbers, numbers with no constant,
 * and the misuse of a descriptor from another enum. The second test confirms that descriptor
 * packages, enum type names and a custom file option load with the expected values.
 */
package com.teamdev.jxbrowser;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ProtocolMessageEnum;
import com.teamdev.jxbrowser.internal.rpc.OptionsProto;
import com.teamdev.jxbrowser.menu.ContextMenuItemTypeProto;
import com.teamdev.jxbrowser.menu.internal.rpc.ContextMenuContentType;
import com.teamdev.jxbrowser.menu.internal.rpc.StandardMenuItemType;
import com.teamdev.jxbrowser.permission.PermissionType;
import com.teamdev.jxbrowser.permission.PermissionTypeProto;
import org.junit.jupiter.api.Test;

import java.util.function.Function;
import java.util.function.IntFunction;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ProtocolTypesTest {

    @Test
    void enumsMapWireNumbersAndDescriptorsBothWays() {
        checkEnum(PermissionType.values(), PermissionType::forNumber, PermissionType::valueOf);
        checkEnum(StandardMenuItemType.values(), StandardMenuItemType::forNumber,
                  StandardMenuItemType::valueOf);
        checkEnum(ContextMenuContentType.values(), ContextMenuContentType::forNumber,
                  ContextMenuContentType::valueOf);
        // Pins concrete wire numbers, so a renumbered constant fails here even though the round
        // trip in checkEnum would still pass.
        assertSame(PermissionType.GEOLOCATION, PermissionType.forNumber(3));
        assertSame(StandardMenuItemType.STANDARD_MENU_ITEM_TYPE_PRINT,
                   StandardMenuItemType.forNumber(7));
        // Numbers with no constant map to null instead of throwing; 1 and 33 are such numbers for
        // this enum.
        assertNull(StandardMenuItemType.forNumber(1));
        assertNull(StandardMenuItemType.forNumber(33));
        assertNull(PermissionType.forNumber(15));
        assertNull(ContextMenuContentType.forNumber(-1));
        // UNRECOGNIZED has no wire number, so asking for one throws; this is why checkEnum skips
        // it.
        assertThrows(IllegalArgumentException.class, PermissionType.UNRECOGNIZED::getNumber);
        // A descriptor that belongs to another enum type is refused rather than matched by its
        // number or name.
        assertThrows(IllegalArgumentException.class, () -> PermissionType.valueOf(
                StandardMenuItemType.STANDARD_MENU_ITEM_TYPE_CUT.getValueDescriptor()));
    }

    /**
     * For each constant, its number must map back to the same constant, and its descriptor must
     * carry the same name and number. The descriptor must also map back to the same constant.
     * assertSame demands identity, not just equality.
     */
    private static <E extends Enum<E> & ProtocolMessageEnum> void checkEnum(
            E[] values, IntFunction<E> forNumber, Function<EnumValueDescriptor, E> valueOf) {
        for (E value : values) {
            // Skipped by name because it appears in values() but has no number or descriptor to
            // check.
            if (value.name().equals("UNRECOGNIZED")) {
                continue;
            }
            assertSame(value, forNumber.apply(value.getNumber()));
            EnumValueDescriptor descriptor = value.getValueDescriptor();
            assertEquals(value.name(), descriptor.getName());
            assertEquals(value.getNumber(), descriptor.getNumber());
            assertSame(value, valueOf.apply(descriptor));
        }
    }

    @Test
    void descriptorsLoadWithTheirOptions() {
        // The expected package is the protocol package declared in the descriptor, not the Java
        // package of the generated class.
        assertEquals("platinum.context_menu",
                     ContextMenuItemTypeProto.getDescriptor().getPackage());
        assertEquals("ContextMenuItemType",
                     ContextMenuItemTypeProto.getDescriptor().getEnumTypes().get(0).getName());
        assertEquals("PermissionType",
                     PermissionTypeProto.getDescriptor().getEnumTypes().get(0).getName());
        // Reads a custom file-level option through its generated extension, which checks that
        // options load along with the descriptor.
        assertEquals("ContextMenuItemTypeProto", ContextMenuItemTypeProto.getDescriptor()
                .getOptions()
                .getExtension(OptionsProto.csharpOuterClassname));
    }
}
