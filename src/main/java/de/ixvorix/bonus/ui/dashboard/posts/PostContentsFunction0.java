/*
 * Serves two unrelated zero-argument jobs, chosen by the constructor: opening a gallery preview
 * from a stored callback, list and int, or building an array of object-kind descriptors from an
 * enum descriptor's element names.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

import common.SerialDescriptorKt;

import descriptors.ObjectKind;
import descriptors.SerialDescriptor;

import functions.Function0;
import functions.Function1;

import generated.EnumTypeDescriptor;
import generated.GeneratedDescriptor;

import java.util.List;

public final class PostContentsFunction0 implements Function0 {
    /**
     * Holds the image list for kind 0 and the EnumTypeDescriptor for kind 1.
     */
    public final Object elements;
    /**
     * In kind 1 this is the array length and must not exceed the descriptor's elementNames length,
     * or indexing throws ArrayIndexOutOfBoundsException; zero yields an empty array.
     */
    public final int count;
    public final int kind;
    public final Object source;

    public PostContentsFunction0(int i, String str, EnumTypeDescriptor enumTypeDescriptor) {
        this.kind = 1;
        this.count = i;
        this.source = str;
        this.elements = enumTypeDescriptor;
    }

    public PostContentsFunction0(Function1 function1, List list, int i) {
        this.kind = 0;
        this.source = function1;
        this.elements = list;
        this.count = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PostContentsViewKt.openGalleryPreview((Function1) this.source, (List) this.elements, (int) this.count);
            default: {
                // One object-kind descriptor per element, named "<serialName>.<elementName>".
                String str = (String) this.source;
                GeneratedDescriptor generatedDescriptor = (EnumTypeDescriptor) this.elements;
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[this.count];
                // Example: source "Post", element names ["A", "B"] and count 2 give two
                // descriptors, "Post.A" and "Post.B", each with no child descriptors.
                for (int i = 0; i < this.count; i++) {
                    serialDescriptorArr[i] = SerialDescriptorKt.createDescriptor(str + "." + generatedDescriptor.elementNames[i], ObjectKind.INSTANCE, new SerialDescriptor[0]);
                }
                return serialDescriptorArr;
            }
        }
    }
}
