// Stand-in for Tink's shaded CodedOutputStream, handing on to protobuf-java's: tag size (h) and
// varint size (i).
package com.google.crypto.tink.shaded.protobuf;

import com.google.protobuf.CodedOutputStream;

public final class l_2 {
    public static int h(int fieldNumber) {
        return CodedOutputStream.computeTagSize(fieldNumber);
    }

    public static int i(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }
}
