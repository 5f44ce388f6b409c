/*
 * A process-wide singleton that drives named tasks from one shared 20 ms Timer. The timer thread
 * posts a message to a Handler, so onTick and every task callback run on the thread that created
 * the Ticker. Each tick raises a counter and fires each task whose interval, counted in ticks from
 * its offset, divides evenly. addTask cancels the timer and queues the task one second later, then
 * restarts it. Pausing, finishing or removing the last active task stops the timer, and restarting
 * a task starts it again.
 */
package com.brarobex.banma.socket;

import android.os.Handler;

import com.facebook.stetho.common.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 定时器统一管理
 */
public class Ticker {
    private List<TickerTask> _queue = new LinkedList<>();
    // Latest task waiting for its delayed add, by name
    private Map<String, TickerTask> _pending = new HashMap<>();
    /**
     * A task's interval in seconds is converted into a number of ticks against this value; for
     * example, 0.2 s becomes 0.2*1000/20 = 10 ticks.
     */
    private int _interval = 20;//(ms)
    /**
     * Task offsets are readings of this counter; stop resets it to 0 only when a timer existed.
     */
    private double _count = 0; // tick count
    private Timer _timer;
    private Boolean _isRunning = true;
    private static Ticker _instance;
    // Handler
    private Handler _timerHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                onTick();
            }
        }
    };

    /**
     * The first call builds the instance, and the constructor starts its timer immediately.
     */
    public static Ticker getInstance() {
        if (_instance == null) {
            _instance = new Ticker();
        }
        return _instance;
    }

    private Ticker() {
        createTime();
    }

    private void createTime() {
        // Any old timer is cleared first so two timers never post ticks at the same time. When
        // _timer is already null, stop does nothing and leaves _count unchanged.
        this.stop();
        // A daemon Timer, so its thread does not keep the process alive.
        this._timer = new Timer(true);
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Work is handed to the Handler under what = 1, the only code handleMessage acts
                // on, so tasks never run on the timer thread.
                android.os.Message msg = new android.os.Message();
                msg.what = 1;
                _timerHandler.sendMessage(msg);
            }
        };
        // The first tick is posted at once, then one every _interval ms.
        _timer.schedule(task, 0, _interval);
    }

    // 统一的定时器回调方法
    private void onTick() {
        _count += 1;
        // The loop walks over a copy because a callback may remove its own task, as debounce's
        // does, which would otherwise break this iteration.
        for (TickerTask tickerTask : new ArrayList<>(_queue)) {
            Task task = tickerTask.getTask();
            // This is the number of ticks per run; for example, 1.5 s gives 1500/20 = 75. An
            // interval below 0.02 s gives 0, the double remainder by 0 is NaN, and NaN casts to 0,
            // so such a task fires on every tick.
            int duration = (int) (task.getInterval() * 1000 / _interval);
            if ((int) ((_count - tickerTask.getOffset()) % duration) == 0) {
                // run the callback
                if (!tickerTask.getPause() && !tickerTask.getFinished()) {
                    // Zeroing the offset aligns later runs to whole multiples of duration. For
                    // example, with offset 103 and duration 10, the first run falls at tick 113,
                    // then at 120, 130, and so on.
                    tickerTask.setOffset(0);
                    // The count also decrements for repeatTimes 0 and goes negative; the
                    // repeatTimes != 0 test below keeps such tasks running forever.
                    tickerTask.setTimesLeft(tickerTask.getTimesLeft() - 1);
                    task.getTickerCallback().fire(task.getName(), task.getData());
                }
                // no more work: stop the task
                if (task.getRepeatTimes() != 0 && tickerTask.getTimesLeft() <= 0 && !tickerTask.getFinished()) {
                    tickerTask.setPause(true);
                    tickerTask.setFinished(true);
                    task.getTickerCallback().finished(task.getName());
                    checkQueue();
                }
            }
        }
        // Wraps the counter back to 0 so the int casts above stay in range.
        if (_count >= Integer.MAX_VALUE) {
            _count = 0;
        }
    }

    /**
     * 停止定时器
     */
    public void stop() {
        if (_timer != null) {
            _timer.cancel();
            _timer = null;
            _isRunning = false;
            _count = 0;
        }
    }

    /**
     * 开始定时器
     */
    public void start() {
        // The flag prevents a second timer from being created while one is live.
        if (_isRunning) return;
        _isRunning = true;
        createTime();
    }

    /**
     * 添加任务，定时器自动开启（如果不在运行的话）
     */
    public void addTask(Task task) {
        // A queued task with the same name is dropped here; one still waiting in _pending is
        // replaced by the put below instead.
        removeTask(task.getName());
        // The timer is cancelled without resetting _count, so the count stays frozen during the
        // one-second wait and the offset taken below is still valid when ticking resumes.
        if (_timer != null) {
            _timer.cancel();
            _timer = null;
            _isRunning = false;
        }
        TickerTask tickerTask = new TickerTask(task, _count);
        _pending.put(task.getName(), tickerTask);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If addTask ran again for this name within the second, the map now holds the
                // newer TickerTask, so this older one is discarded and only the latest gets
                // queued.
                if (_pending.get(task.getName()) != tickerTask) return;
                _pending.remove(task.getName());
                _queue.add(tickerTask);
                // Restarts the timer cancelled above. The log line below reports the queue size
                // before this task joins.
                if (!_isRunning) start();
            }
        }, 1000);
        LogUtil.i("current task num: " + _queue.size());
    }

    /**
     * 根据任务名删除任务
     */
    public void removeTask(String name) {
        Iterator<TickerTask> it = _queue.iterator();
        while (it.hasNext()) {
            TickerTask tickerTask = it.next();
            // Only the first match is removed, and tasks still waiting in _pending are not
            // affected. checkQueue then stops the timer if no unpaused task remains.
            if (tickerTask.getTask().getName().equals(name)) {
                it.remove();
                checkQueue();
                break;
            }
        }
        LogUtil.i("current task num: " + _queue.size());
    }

    /**
     * 根据任务名获取任务
     */
    public Task getTask(String name) {
        // getTask, existTask and taskIsRunning look only at queued tasks, so during the first
        // second after addTask they report null or false.
        for (TickerTask tickerTask : _queue) {
            if (tickerTask.getTask().getName().equals(name)) {
                return tickerTask.getTask();
            }
        }
        return null;
    }

    /**
     * 是否存在某项任务
     */
    public Boolean existTask(String name) {
        for (TickerTask tickerTask : _queue) {
            if (tickerTask.getTask().getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 任务是否在运行
     */
    public Boolean taskIsRunning(String name) {
        for (TickerTask tickerTask : _queue) {
            if (tickerTask.getTask().getName().equals(name)) {
                return !tickerTask.getPause() && !tickerTask.getFinished();
            }
        }
        return false;
    }

    /**
     * 暂停某项任务
     */
    public void pauseTask(String name) {
        for (TickerTask tickerTask : _queue) {
            if (tickerTask.getTask().getName().equals(name)) {
                // If this was the last unpaused task, checkQueue stops the timer.
                tickerTask.setPause(true);
                checkQueue();
                break;
            }
        }
    }

    /**
     * 启动某项任务
     */
    public void restartTask(String name) {
        for (TickerTask tickerTask : _queue) {
            if (tickerTask.getTask().getName().equals(name)) {
                // Setting the offset to the current count makes the next run come a full interval
                // after the restart; for example, count 500 with duration 10 gives a next run at
                // 510.
                if (tickerTask.getPause()) {
                    tickerTask.setOffset(_count);
                }
                // restart work
                if (tickerTask.getFinished()) {
                    // A finished task gets its full repeat count back, while a paused task that
                    // had not finished keeps its remaining runs.
                    tickerTask.setTimesLeft(tickerTask.getTask().getRepeatTimes());
                }
                tickerTask.setPause(false);
                tickerTask.setFinished(false);
                // checkQueue starts the timer again if a pause had stopped it.
                checkQueue();
                break;
            }
        }
    }

    /**
     * 重置某项任务
     */
    public void resetTask(String name) {
        for (TickerTask tickerTask : _queue) {
            if (tickerTask.getTask().getName().equals(name)) {
                // The pause and finished flags are left untouched, so a finished task stays
                // stopped until restartTask is called.
                tickerTask.setTimesLeft(tickerTask.getTask().getRepeatTimes());
                tickerTask.setOffset(0);
                break;
            }
        }
    }

    /**
     * 重置并启动某项任务
     */
    public void resetAndStart(String name) {
        for (TickerTask tickerTask : _queue) {
            if (tickerTask.getTask().getName().equals(name)) {
                tickerTask.setTimesLeft(tickerTask.getTask().getRepeatTimes());
                tickerTask.setPause(false);
                tickerTask.setFinished(false);
                // There is no checkQueue call here, so if the timer had been stopped, nothing
                // fires until something else starts it. With offset 0, runs fall on count
                // multiples of duration.
                tickerTask.setOffset(0);
                break;
            }
        }
    }

    /**
     * 检查任务队列，执行相应的操作：进行or停止
     */
    private void checkQueue() {
        Boolean hasJobs = false;
        for (TickerTask tickerTask : _queue) {
            // Finished tasks are also paused, so only paused-or-finished queues count as idle; an
            // empty queue also stops the timer.
            if (!tickerTask.getPause()) {
                hasJobs = true;
                break;
            }
        }
        // no more work: stop the ticker
        if (!hasJobs) {
            LogUtil.i("Ticker: no more work to do, so canceled");
            _count = 0;
            stop();
        } else {
            if (!_isRunning) start();
        }
    }

    public Boolean isRunning() {
        return _isRunning;
    }

    // 定时任务
    public static class Task {
        /**
         * The interval is in seconds and is turned into ticks in onTick. A repeatTimes of 0 means
         * the task repeats until it is paused or removed.
         */
        private String _name;
        private double _interval;
        private int _repeatTimes;
        private Object _data;
        private TickerCallback _tickerCallback;

        /**
         * This constructor sets neither data nor a callback, so both stay null.
         */
        public Task(String name, double interval) {
            _name = name;
            _interval = interval;
            _repeatTimes = 0;
        }

        public Task(String name, double interval, TickerCallback callback) {
            _name = name;
            _interval = interval;
            _repeatTimes = 0;
            _data = null;
            _tickerCallback = callback;
        }

        public Task(String name, double interval, int repeatTimes, TickerCallback callback) {
            _name = name;
            _interval = interval;
            _repeatTimes = repeatTimes;
            _data = null;
            _tickerCallback = callback;
        }

        public Task(String name, double interval, int repeatTimes, Object data, TickerCallback callback) {
            _name = name;
            _interval = interval;
            _repeatTimes = repeatTimes;
            _data = data;
            _tickerCallback = callback;
        }

        public String getName() {
            return _name;
        }

        public double getInterval() {
            return _interval;
        }

        public Object getData() {
            return _data;
        }

        public int getRepeatTimes() {
            return _repeatTimes;
        }

        public TickerCallback getTickerCallback() {
            return _tickerCallback;
        }
    }

    // 任务队列
    private class TickerTask {
        private Task _task;
        private double _offset;
        private int _timesLeft;
        private Boolean _pause;
        private Boolean _finished;

        public TickerTask(Task task, double offset) {
            _task = task;
            _offset = offset;
            _finished = false;
            _pause = false;
            _timesLeft = task.getRepeatTimes();
        }

        public Task getTask() {
            return _task;
        }

        public void setTask(Task _task) {
            this._task = _task;
        }

        public double getOffset() {
            return _offset;
        }

        public void setOffset(double _offset) {
            this._offset = _offset;
        }

        public int getTimesLeft() {
            return _timesLeft;
        }

        public void setTimesLeft(int _timesLeft) {
            this._timesLeft = _timesLeft;
        }

        public Boolean getPause() {
            return _pause;
        }

        public void setPause(Boolean _pause) {
            this._pause = _pause;
        }

        public Boolean getFinished() {
            return _finished;
        }

        public void setFinished(Boolean _finished) {
            this._finished = _finished;
        }
    }

    public interface TickerCallback {
        /**
         * fire receives the task's name and data on each run. finished is called once, right after
         * the last run of a task with a repeat count.
         */
        void fire(String name, Object data);

        void finished(String name);
    }

    /**
     * Each call replaces the earlier pending one, so only the last call within the wait fires. It
     * runs about 1.2 s after that call: 1 s of queue delay, then 10 ticks of 20 ms.
     */
    public void debounce(Object data, TickerCallback callback) {
        removeTask("debounce-key-create-automatically");
        Task task = new Task("debounce-key-create-automatically", 0.2, 1, data, new TickerCallback() {
            @Override
            public void fire(String name, Object data) {
                // The task removes itself on its first run, but onTick is still looping over its
                // copy. With repeatTimes 1 and timesLeft 0, the caller's finished is therefore
                // called in the same tick.
                Ticker.this.removeTask("debounce-key-create-automatically");
                // The caller's fire receives null as the name, while finished receives the real
                // task name.
                callback.fire(null, data);
            }

            @Override
            public void finished(String name) {
                callback.finished(name);
            }
        });
        this.addTask(task);
    }

}
