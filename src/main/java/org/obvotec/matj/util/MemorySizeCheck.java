package org.obvotec.matj.util;

/**
 * ヒープの使用量を測定するクラスです。
 * 
 */
public class MemorySizeCheck {
    /**
     * 開始時のヒープ使用量
     */
    private static long heapStart;

    /**
     * 終了時のヒープ使用量
     */
    private static long heapStop;

    /**
     * ランタイム
     */
    private static final Runtime s_runtime = Runtime.getRuntime();

    /**
     * メソッドやコンストラクタなどの実行前に呼び出して下さい。
     */
    public static void start() {
        runGC(); // run the garbage collector
        // The result is discarded. This call and stop() only settle the heap before heapStart is
        // taken, and stop() also overwrites heapStop.
        usedMemory(); // calculate the used memory
        stop();
        heapStart = usedMemory();
    }

    /**
     * メソッドやコンストラクタなどの実行後に呼び出して終了時のヒープ状態を保存して下さい。
     * 
     * @return 開始時と比べた増加分
     */
    public static long stop() {
        // The returned difference can be negative if memory held at start() has been freed since.
        runGC();
        heapStop = usedMemory();
        // return how much heap space the method used
        return heapStop - heapStart;
    }

    /**
     * できるだけgarbage collector を実行します。
     */
    private static void runGC() {
        for (int r = 0; r < 4; ++r)
            _runGC();
    }

    private static void _runGC() {
        long usedMem1 = usedMemory(), usedMem2 = Long.MAX_VALUE;
        // Repeats until used memory stops falling, at most 1000 passes. usedMem2 starts at
        // Long.MAX_VALUE, so at least one collection always runs.
        for (int i = 0; (usedMem1 < usedMem2) && (i < 1000); ++i) {
            s_runtime.runFinalization(); // force finalization
            s_runtime.gc(); // force garbage collection
            usedMem2 = usedMem1;
            usedMem1 = usedMemory();
        }
    }

    /**
     * 現在使用されているメモリ量を返します。
     * 
     * @return 現在使用されているメモリ量
     */
    private static long usedMemory() {
        long usedMemory = s_runtime.totalMemory() - s_runtime.freeMemory();
        return usedMemory;
    }
}
