// Stand-in for Play services' Task: the task a completion listener is told of.
package com.google.android.gms.tasks;

public abstract class Task {
}
