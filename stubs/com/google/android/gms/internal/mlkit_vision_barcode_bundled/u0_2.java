// Stand-in for ML Kit's shaded CodedOutputStream, handing on to protobuf-java's: varint size.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import com.google.protobuf.CodedOutputStream;

public final class u0_2 {
    public static int a(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }
}
