// Stand-in for Kotlin's Continuation: what a suspended call resumes.
package j6;

public interface c_2 {
}
