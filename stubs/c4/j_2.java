// Stand-in for Play services' Task: the task a completion listener is told of.
package c4;

public abstract class j_2 {
}
