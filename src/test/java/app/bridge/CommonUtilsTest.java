/*
 * Each test calls the static helpers of CommonUtils with small fixed inputs and compares exact
 * results, so a change to any helper's output shows up as a failing assertion; no state is shared
 * between tests.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import e0.m2_2;
import e0.n2_2;
import e0.p2_2;
import e0.r2_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CommonUtils: closing, strings, sizes, requirements, providers, trace time, copies. */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {
    @Test
    public void closesEachKindOfResource() throws Exception {
        boolean[] closed = {false};
        CommonUtils.closeResource((AutoCloseable) () -> closed[0] = true);
        assertTrue(closed[0]);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> SystemClock.sleep(50));
        // The executor still has a 50 ms sleep running, yet it is terminated straight after, so
        // closing waits for that work instead of leaving it behind.
        CommonUtils.closeResource(executor);
        assertTrue(executor.isTerminated());
        CommonUtils.closeResource(ForkJoinPool.commonPool());
        // The common pool ignores shutdown, so closing it must leave it running.
        assertFalse(ForkJoinPool.commonPool().isShutdown());
        CommonUtils.closeResource(new android.media.MediaMetadataRetriever());
        // A value that is not a recognised resource is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> CommonUtils.closeResource("not a resource"));
        closed[0] = false;
        CommonUtils.closeChecked(() -> closed[0] = true);
        assertTrue(closed[0]);
        assertThrows(IllegalArgumentException.class, () -> CommonUtils.closeChecked(null));
        CommonUtils.reportIfNonNull(null);
        // reportIfNonNull does nothing for null and throws IllegalStateException for any other
        // value.
        assertThrows(IllegalStateException.class, () -> CommonUtils.reportIfNonNull(executor));
    }

    @Test
    public void buildsStringsAndSizes() {
        // The int goes between prefix and suffix: "a", 3, "b" gives "a3b".
        assertEquals("a3b", CommonUtils.prefixedBuilder("a", "b", 3).toString());
        assertEquals("x=5;", CommonUtils.concatIntBetween("x=", ";", 5));
        assertEquals("k7v", CommonUtils.appendIntAndString(new StringBuilder("k"), 7, "v"));
        assertEquals("abc", CommonUtils.appendTwo(new StringBuilder("a"), "b", "c"));
        assertEquals("abc", CommonUtils.concat3("a", "b", "c"));
        assertEquals("abc", CommonUtils.builderOf("ab", "c").toString());
        assertEquals("ab", CommonUtils.concat("a", "b"));
        assertEquals("a1", CommonUtils.concatInt("a", 1));
        assertEquals("a1b2", CommonUtils.concatTwoInts("a", 1, "b", 2));
        // The throwable appears through its toString, "java.lang.Exception: x", and the empty last
        // argument adds nothing.
        assertEquals("e: java.lang.Exception: x!", CommonUtils.concatWithThrowable("e: ", new Exception("x"), "!", ""));
        // The count 3 is one more than the two arguments given, and the third %s prints null.
        assertEquals(">1 2 null", CommonUtils.appendFormatted(new Object[]{1, 2}, 3, Locale.ROOT, "%s %s %s", new StringBuilder(">")));
        // Tag of field 16 takes 2 bytes; varint 300 takes 2 bytes.
        assertEquals(2 + 3 + 4, CommonUtils.tinkSizeSum(16, 3, 4));
        assertEquals(2 + 1 + 1 + 1, CommonUtils.tinkSizeSumOfFour(300, 1, 1, 1));
        assertEquals(1 + 3 + 4, CommonUtils.barcodeSizeSum(1, 3, 4));
        assertEquals(2 + 3, CommonUtils.barcodeSizeSumOfFour(300, 1, 1, 1));
        long start = SystemClock.elapsedRealtimeNanos();
        android.os.Trace.beginSection("t");
        // Only the sign is checked, since the real time between the two calls varies.
        assertTrue(CommonUtils.endTraceElapsed(start) >= 0);
    }

    @Test
    public void buildsRequirementsProvidersAndMaps() {
        m2_2 holder = new m2_2();
        ArrayList groups = new ArrayList();
        m2_2 next = new m2_2();
        m2_2 fresh = CommonUtils.addDefaultRequirementAndNext(p2_2.YUV, n2_2.PREVIEW, holder, groups, next);
        // The third element r2_2.e is filled in, next is appended to groups, and a new empty m2_2
        // that is not next comes back.
        assertEquals(List.of(Arrays.asList(p2_2.YUV, n2_2.PREVIEW, r2_2.e)), holder);
        assertEquals(List.of(next), groups);
        assertTrue(fresh.isEmpty() && fresh != next);
        m2_2 ordered = new m2_2();
        CommonUtils.addRequirements(ordered, r2_2.e, p2_2.JPEG, n2_2.MAXIMUM, r2_2.e);
        // The first requirement is added on its own and the last three as one list, in call order.
        assertEquals(List.of(r2_2.e, Arrays.asList(p2_2.JPEG, n2_2.MAXIMUM, r2_2.e)), ordered);
        CommonUtils.addTwoDefaultRequirements(p2_2.PRIV, n2_2.PREVIEW, holder, p2_2.YUV, n2_2.RECORD);
        assertEquals(3, holder.size());
        assertNotSame(ordered, CommonUtils.addAndNext(groups, ordered));
        // addAndNext appends ordered to groups after next, at index 1, and returns a different
        // object.
        assertSame(ordered, groups.get(1));

        f5.b_2 pair = CommonUtils.pairProvider(new n.a_2(), new n.b_2(), 0);
        // Two gets give the same object, so the pair is created once and kept.
        assertSame(pair.get(), pair.get());
        t.e_2 source = new t.e_2();
        assertSame(source, CommonUtils.singleProvider(source, 1).get());

        w3.q_2 value = new w3.q_2();
        HashMap map = CommonUtils.mapOf(String.class, value);
        assertSame(value, map.get(String.class));
        // The copy rejects changes: clear() throws UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> CommonUtils.unmodifiableCopy(map).clear());

        b7.o_2 job = new b7.o_2();
        CommonUtils.failWithMessage(job, "gone");
        // The job fails with the message wrapped: h() throws CompletionException whose cause
        // carries "gone".
        assertEquals("gone", assertThrows(CompletionException.class, job::h).getCause().getMessage());
    }
}
