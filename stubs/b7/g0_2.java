// Stand-in for kotlinx.coroutines' Deferred: a job with a value; h() gives it once the job has ended.
package b7;

public interface g0_2 extends p1_2 {
    Object h();
}
