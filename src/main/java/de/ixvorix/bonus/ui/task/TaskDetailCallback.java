/*
 * Captures a Task and a position so one two-argument callable can render either the task view or
 * its status view; invoke adds the Composer and int it is given.
 */
package de.ixvorix.bonus.ui.task;

import functions.ComposeFunction2;

import app.runtime.Composer;

import de.ixvorix.bonus.models.Task;

public final class TaskDetailCallback implements ComposeFunction2 {
  // Selects which task view this callback renders.
  public final int index;

  public final Task task;

  public final int position;

  public TaskDetailCallback(Task task, int position, int index) {
    this.index = index;
    this.task = task;
    this.position = position;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Index 0 renders the task view; any other index renders the status view with the same task
    // and position.
    switch (index) {
      case 0: return TaskDetailViewKt.renderTaskView(task, position, (Composer)p1, (int)p2);
      default: return TaskDetailViewKt.renderStatusView(task, position, (Composer)p1, (int)p2);
    }
  }
}
