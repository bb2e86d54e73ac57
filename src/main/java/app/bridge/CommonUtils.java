/*
 * Static helpers with no shared state. There are two resource closers that check types in the same
 * order, string and StringBuilder concatenators, protobuf byte-size sums, builders that add
 * requirements to m2_2 groups, and provider factories. The closers close an AutoCloseable, shut
 * down and wait for an ExecutorService other than the common pool, or release a TypedArray,
 * MediaMetadataRetriever or MediaDrm, and send any other type to h4.t_2.a().
 */
package app.bridge;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.os.Trace;

import com.google.protobuf.CodedOutputStream;

import e0.l2_2;
import e0.m2_2;
import e0.n2_2;
import e0.p2_2;
import e0.r2_2;
import e0.z0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CommonUtils implements w0.j_2 {
    // Closes or releases the given resource according to its type.
    public static void closeResource(Object resource) {
        // The order of checks matters. An object that is both AutoCloseable and an ExecutorService
        // is only closed, never shut down here.
        try {
            if (resource instanceof AutoCloseable) {
                ((AutoCloseable) resource).close();
            } else if (resource instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) resource;
                // The common pool is left running, and an executor that has already terminated
                // returns at once.
                if (executorService == ForkJoinPool.commonPool()) {
                    return;
                }

                boolean terminated = executorService.isTerminated();
                if (terminated) {
                    return;
                }

                // After shutdown, it waits in one-day steps until termination. The first interrupt
                // escalates to shutdownNow, later interrupts only repeat the wait, and the
                // thread's interrupt flag is set again once waiting ends.
                executorService.shutdown();
                boolean interrupted = false;

                while (!terminated) {
                    try {
                        terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            executorService.shutdownNow();
                            interrupted = true;
                        }
                    }
                }

                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            } else {
                if (resource instanceof TypedArray) {
                    ((TypedArray) resource).recycle();
                    return;
                }

                if (resource instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) resource).release();
                    return;
                }

                if (resource instanceof MediaDrm) {
                    ((MediaDrm) resource).release();
                    return;
                }

                // Any type not matched above ends up here.
                h4.t_2.a();
            }

        } catch (Throwable thrown) {
            // A checked exception from close leaves without being declared.
            throw rethrow(thrown);
        }
    }

    /**
     * ("a", "b", 2) gives a builder holding "a2b", left open for more appends.
     */
    public static StringBuilder prefixedBuilder(String before, String after, int index) {
        return new StringBuilder(before).append(index).append(after);
    }

    /**
     * The tag size of first plus two sizes. With first 1, computeTagSize gives 1 byte, so (1, 4,
     * 5) gives 10.
     */
    public static int tinkSizeSum(int first, int second, int third) {
        return CodedOutputStream.computeTagSize(first) + second + third;
    }

    public static int tinkSizeSumOfFour(int first, int second, int third, int fourth) {
        // Varint size of first plus the rest. 300 needs 9 bits, so it takes 2 bytes, and (300, 1,
        // 2, 3) gives 8.
        return CodedOutputStream.computeUInt32SizeNoTag(first) + second + third + fourth;
    }

    public static int barcodeSizeSum(int first, int second, int third) {
        // Same sum over three values. For example, (300, 4, 5) gives 2 + 4 + 5 = 11.
        return CodedOutputStream.computeUInt32SizeNoTag(first) + second + third;
    }

    public static int barcodeSizeSumOfFour(int first, int second, int third, int fourth) {
        return CodedOutputStream.computeUInt32SizeNoTag(first) + second + third + fourth;
    }

    /**
     * Changes the caller's builder and returns all of its contents, including any earlier text.
     */
    public static String appendIntAndString(StringBuilder stringBuilder, int key, String value) {
        stringBuilder.append(key);
        stringBuilder.append(value);
        return stringBuilder.toString();
    }

    public static String appendTwo(StringBuilder stringBuilder, String first, String second) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        return stringBuilder.toString();
    }

    public static String concat3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * Same checks and shutdown steps as closeResource, but a checked exception from close is
     * declared instead of rethrown.
     */
    public static void closeChecked(AutoCloseable resource) throws Exception {
        if (resource instanceof AutoCloseable) {
            resource.close();
        } else if (resource instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) resource;
            if (executorService == ForkJoinPool.commonPool()) {
                return;
            }

            boolean terminated = executorService.isTerminated();
            if (terminated) {
                return;
            }

            executorService.shutdown();
            boolean interrupted = false;

            while (!terminated) {
                try {
                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        executorService.shutdownNow();
                        interrupted = true;
                    }
                }
            }

            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        } else {
            if (resource instanceof TypedArray) {
                ((TypedArray) resource).recycle();
                return;
            }

            if (resource instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) resource).release();
                return;
            }

            if (resource instanceof MediaDrm) {
                ((MediaDrm) resource).release();
                return;
            }

            h4.t_2.a();
        }

    }

    public static String appendFormatted(Object[] args, int count, Locale locale, String format, StringBuilder builder) {
        // Only the first count entries are used as format arguments. For example, count 1 with
        // {"a", "b"} formats with "a" alone, and a count larger than the array pads with nulls.
        builder.append(String.format(locale, format, Arrays.copyOf(args, count)));
        return builder.toString();
    }

    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * Gives before, then number, then after: ("x=", ";", 5) gives "x=5;".
     */
    public static String concatIntBetween(String before, String after, int number) {
        return new StringBuilder(before).append(number).append(after).toString();
    }

    public static String concatWithThrowable(String firstPart, Throwable error, String thirdPart, String fourthPart) {
        // error is appended through String.valueOf, so a null error appears as "null".
        return new StringBuilder(firstPart).append(error).append(thirdPart).append(fourthPart).toString();
    }

    public static String concat(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String concatInt(String text, int number) {
        return new StringBuilder(text).append(number).toString();
    }

    /**
     * Ends the current trace section. start must come from elapsedRealtimeNanos, or the difference
     * has no meaning.
     */
    public static long endTraceElapsed(long start) {
        Trace.endSection();
        return SystemClock.elapsedRealtimeNanos() - start;
    }

    public static void makeUnmodifiableCopy(HashMap map) {
        Collections.unmodifiableMap(new HashMap<>(map));
    }

    /**
     * Adds one requirement with the default r2_2.e to resultHolder, records next in list, and
     * returns a fresh m2_2 for the next group.
     */
    public static m2_2 addDefaultRequirementAndNext(p2_2 role, n2_2 requirement, m2_2 resultHolder, ArrayList list, m2_2 next) {
        resultHolder.a(h3.g_2.b(role, requirement, r2_2.e));
        list.add(next);
        return new m2_2();
    }

    /**
     * Wraps an a3.j_2 built from index and both arguments into a provider through f5.a_2.a.
     */
    public static f5.b_2 pairProvider(n.a_2 first, n.b_2 second, int index) {
        return f5.a_2.a(new a3.j_2(index, 2, first, second));
    }

    public static f5.b_2 singleProvider(t.e_2 source, int index) {
        return f5.a_2.a(new f1.g_2(index, source));
    }

    /**
     * option2 goes in first, then the paired requirement, so resultHolder keeps that order.
     */
    public static void addRequirements(m2_2 resultHolder, r2_2 option2, p2_2 role1, n2_2 role2, l2_2 option1) {
        resultHolder.a(option2);
        resultHolder.a(h3.g_2.b(role1, role2, option1));
    }

    public static String concatTwoInts(String first, int second, String third, int fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    /**
     * Stores the finished holder and hands back an empty one for the next group.
     */
    public static m2_2 addAndNext(ArrayList list, m2_2 resultHolder) {
        list.add(resultHolder);
        return new m2_2();
    }

    /**
     * Returns a mutable map with a single entry.
     */
    public static HashMap mapOf(Class key, w3.q_2 value) {
        HashMap map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static Map unmodifiableCopy(HashMap map) {
        // Copies before wrapping, so later changes to map do not show through the result.
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    public static void addTwoDefaultRequirements(p2_2 role1, n2_2 role2, m2_2 resultHolder, p2_2 role3, n2_2 role4) {
        // Both requirements use the default option and are added in argument order.
        l2_2 defaultOption = r2_2.e;
        resultHolder.a(h3.g_2.b(role1, role2, defaultOption));
        resultHolder.a(h3.g_2.b(role3, role4, defaultOption));
    }

    /**
     * Calls h4.t_2.m() only for a non-null resource.
     */
    public static void reportIfNonNull(Object resource) {
        if (resource == null) {
            return;
        }

        h4.t_2.m();
    }

    /**
     * Fails job with a z0_2 that carries message.
     */
    public static void failWithMessage(b7.o_2 job, String message) {
        job.e0(new z0_2(message));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
