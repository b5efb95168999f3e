/*
 * Wraps calls on a Connection or a SyncCallback, passing the stored client key and secret where
 * the call takes them, and turns the int reply into a boolean where 0 means success. Each call
 * stores a text in lastError and usually sets or clears the shared pending flag, and calls that
 * take a listener store it in the matching field. The Message handlers in the callback fields read
 * those fields when a reply arrives to pick the listener that receives it. Only sendCommand sets
 * pending and most other calls clear it, so later replies go to requestListener or toggleListener
 * instead of stateListener. Exceptions are caught and logged with lastError appended, and most
 * methods then report false.
 */
package com.quasanor.ksas;

import android.os.Message;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;

import java.util.List;

public class DialogHelper
{
  public static final int MAX_PROGRESS=101;
  /**
   * Read once per instance when the helper is built, then passed unchanged to every remote call
   * that takes credentials; these private fields are never reassigned here, so a later change in
   * ClientCredentials is not seen by an existing helper.
   */
  private String clientKey=ClientCredentials.getClientKey();
  private String clientSecret=ClientCredentials.getClientSecret();
  /**
   * Set at the start of each operation and appended to the warning if that operation throws.
   * isOpen does not set it, so its warning carries the text left by the previous call, or "null"
   * before any call.
   */
  private String lastError=null;
  /**
   * Used only by finishCurrent and release, and set through setPlaybackListener.
   */
  private PlaybackListener playbackListener=null;
  /**
   * Each listener field holds one target per kind, and each call that takes a listener overwrites
   * it, so overlapping requests of the same kind all report to the latest caller.
   */
  StateListener stateListener=null;
  RequestListener requestListener=null;
  ResultListener resultListener=null;
  ToggleListener toggleListener=null;
  ProgressListener progressListener=null;
  /**
   * Read by requestCallback and commandCallback when a reply arrives, not when the request was
   * sent, so routing follows whichever call last set or cleared it.
   */
  boolean pending=false;
  /**
   * Stored by open, listen, getStatus and initialize; the other methods take their Connection as a
   * parameter.
   */
  Connection connection=null;
  FetchCallback fetchCallback=new FetchCallback()
  {
    // A what of 0 is reported as true and any other value as false, whatever pending holds.
    @Override public void handleMessage(Message result)
    {
      if(toggleListener!=null)
      {
        toggleListener.onChange(result.what==0);
      }
    }
  };
  RequestCallback requestCallback=new RequestCallback()
  {
    @Override public void handleMessage(Message result)
    {
      //pending marks a command started by sendCommand, its answers go to the state listener
      if(pending)
      {
        if(stateListener!=null)
        {
          // Message fields are forwarded unchanged: what as stage, arg1 as step, arg2 as steps.
          stateListener.onProgress(result.what,result.arg1,result.arg2);
        }
      }
      else if(requestListener!=null)
      {
        requestListener.onUpdate(result.what,result.arg1,result.arg2);
      }
    }
  };
  CommandCallback commandCallback=new CommandCallback()
  {
    @Override public void handleMessage(Message result)
    {
      // 0 means success, the same rule the request methods apply to their int results.
      boolean success=result.what==0;
      // With pending set the reply completes a sendCommand through onReady; otherwise it answers
      // an upload through the toggle listener.
      if(pending)
      {
        if(stateListener!=null)
        {
          stateListener.onReady(success);
        }
      }
      else if(toggleListener!=null)
      {
        toggleListener.onChange(success);
      }
    }
  };
  ProgressCallback progressCallback=new ProgressCallback()
  {
    @Override public void handleMessage(Message result)
    {
      if(progressListener!=null)
      {
        // arg1 is passed as the progress and arg2 as its maximum.
        progressListener.onProgress(result.arg1,result.arg2);
      }
    }
  };
  TrackCallback resultCallback=new TrackCallback()
  {
    @Override public void handleMessage(Message result)
    {
      if(resultListener!=null)
      {
        // The cast is unchecked: obj must be a List or null, or ClassCastException is thrown here,
        // while a non-Track element only fails when the listener reads it.
        @SuppressWarnings("unchecked") List<Track> list=(List<Track>)result.obj;
        // The flag is inverted compared with the other handlers: true here means a non-zero what,
        // an error.
        resultListener.onResult(result.what!=0,list);
      }
    }
  };
  
  /**
   * Receives the raw Message fields of request replies while no sendCommand is pending.
   */
  public interface RequestListener
  {
    public void onUpdate(int what,int arg1,int arg2);
    public void onFinish(boolean result);
  }
  public interface ToggleListener
  {
    public void onChange(boolean state);
  }
  public interface ProgressListener
  {
    public void onLinkClosed(boolean closed);
    public void onSessionEnded(boolean ended);
    public void onProgress(int progress,int max);
  }
  /**
   * Receives sendCommand progress and completion while pending is set.
   */
  public interface StateListener
  {
    public void onPause(boolean paused);
    public void onProgress(int stage,int step,int steps);
    public void onReady(boolean success);
  }
  /**
   * finishCurrent calls onStart and release calls onStop.
   */
  public interface PlaybackListener
  {
    public void onStop();
    public void onStart();
  }
  public interface ResultListener
  {
    public void onResult(boolean error,List<Track> list);
  }
  //------------------------------------------------------------------------------------------------------------------
  //the check values select which encoded text gets decoded
  public boolean sendRequest(String key,Connection remote,RequestListener target)
  {
    // Any null argument returns false at once, before pending, the listener or lastError is
    // touched.
    if(key==null || remote==null || target==null)
    {
      return false;
    }
    int result;
    try
    {
      int check=TextDecoder.lastIndexOf();
      this.lastError=TextDecoder.lastIndexOf(5,check*4%check==0?"":TextDecoder.lastIndexOf(58,""));
      // Cleared before sending so replies routed by requestCallback reach requestListener even if
      // a sendCommand was still outstanding.
      this.pending=false;
      this.requestListener=target;
      result=remote.sendRequest(this.clientKey,this.clientSecret,key,this.requestCallback);
    }
    catch(Exception e)
    {
      int check=TextDecoder.lastIndexOf();
      Logger.logWarningWithTrace(TextDecoder.lastIndexOf(11,check*4%check==0?"":StringDecoder.replace("",103))+this.lastError,e);
      return false;
    }
    // Any non-zero result, negative codes included, counts as failure.
    return result==0;
  }
  /**
   * Returns the Connection's own boolean instead of comparing an int with 0, and stores remote in
   * connection before opening it, so it stays stored even if open fails.
   */
  public boolean open(Connection remote)
  {
    if(remote==null)
    {
      return false;
    }
    try
    {
      int check=TextDecoder.lastIndexOf();
      this.lastError=TextDecoder.lastIndexOf(5,check*2%check==0?"":StringDecoder.replace("",92));
      this.pending=false;
      this.connection=remote;
      return remote.open();
    }
    catch(Exception e)
    {
      int check=TextDecoder.lastIndexOf();
      Logger.logWarningWithTrace(TextDecoder.lastIndexOf(1755,check*2%check==0?"":TextDecoder.lastIndexOf(75,""))+this.lastError,e);
      return false;
    }
  }
  /**
   * The target is stored before the remote call because progressCallback reads progressListener
   * each time a Message arrives; a debug line with a decoded tag and text is logged first.
   */
  public boolean attachProgress(Connection remote,ProgressListener target)
  {
    if(remote==null || target==null)
    {
      return false;
    }
    int result;
    try
    {
      int check=StringDecoder.replace();
      this.lastError=StringDecoder.replace(check*2%check!=0?TextDecoder.lastIndexOf(13,""):"",6);
      this.pending=false;
      this.progressListener=target;
      int tagCheck=StringDecoder.replace();
      String tag=StringDecoder.replace(tagCheck*5%tagCheck==0?"":StringDecoder.replace("",50),39);
      int messageCheck=StringDecoder.replace();
      Logger.logDebug(tag,StringDecoder.replace(messageCheck*4%messageCheck!=0?TextDecoder.lastIndexOf(116,""):"",-28));
      result=remote.attachProgress(this.clientKey,this.clientSecret,this.progressCallback);
    }
    catch(Exception e)
    {
      int check=StringDecoder.replace();
      Logger.logWarningWithTrace(StringDecoder.replace(check*4%check==0?"":StringDecoder.replace("",28),211)+this.lastError,e);
      return false;
    }
    return result==0;
  }
  /**
   * Track lists arrive later through resultCallback; the value returned here reflects only the
   * remote's immediate int reply, 0 meaning success.
   */
  public boolean listen(Connection remote,ResultListener target)
  {
    if(remote==null || target==null)
    {
      return false;
    }
    int result;
    try
    {
      int check=StringDecoder.replace();
      this.lastError=StringDecoder.replace(check*2%check!=0?TextDecoder.lastIndexOf(78,""):"",32);
      this.pending=false;
      this.resultListener=target;
      this.connection=remote;
      result=remote.listen(this.resultCallback);
    }
    catch(Exception e)
    {
      int check=StringDecoder.replace();
      Logger.logWarningWithTrace(StringDecoder.replace(check*2%check!=0?StringDecoder.replace("",107):"",6)+this.lastError,e);
      return false;
    }
    return result==0;
  }
  //------------------------------------------------------------------------------------------------------------------
  public boolean sendCommand(String serial,int channel,byte command,byte type,byte[] data,Connection remote,StateListener target)
  {
    // All three references must be non-null, while channel, command, type and data are passed on
    // unchecked, so a null data reaches the remote as is.
    if(serial!=null && remote!=null && target!=null)
    {
      try
      {
        int check=StringDecoder.replace();
        this.lastError=StringDecoder.replace(check*2%check!=0?StringDecoder.replace("",44):"",-1);
        // The only place pending becomes true: from here requestCallback replies go to
        // stateListener.onProgress and commandCallback replies to stateListener.onReady, until
        // another call clears the flag.
        this.pending=true;
        this.stateListener=target;
        // Both callbacks are handed over, commandCallback for the final result and requestCallback
        // for intermediate stages.
        return remote.sendCommand(this.clientKey,this.clientSecret,serial,channel,command,type,data,this.commandCallback,this.requestCallback)==0;
      }
      catch(Exception e)
      {
        int check=StringDecoder.replace();
        Logger.logWarningWithTrace(StringDecoder.replace(check*5%check==0?"":TextDecoder.lastIndexOf(21,""),225)+this.lastError,e);
        return false;
      }
    }
    return false;
  }
  /**
   * Replies arrive through fetchCallback, which calls onChange(true) when what is 0.
   */
  public boolean fetch(Connection remote,ToggleListener target)
  {
    if(remote==null || target==null)
    {
      return false;
    }
    int result;
    try
    {
      int check=StringDecoder.replace();
      this.lastError=StringDecoder.replace(check*4%check==0?"":TextDecoder.lastIndexOf(104,""),92);
      this.pending=false;
      this.toggleListener=target;
      result=remote.fetch(this.clientKey,this.clientSecret,this.fetchCallback);
    }
    catch(Exception e)
    {
      int check=StringDecoder.replace();
      Logger.logWarningWithTrace(StringDecoder.replace(check*5%check==0?"":TextDecoder.lastIndexOf(48,""),245)+this.lastError,e);
      return false;
    }
    return result==0;
  }
  /**
   * Takes the same arguments as sendCommand but clears pending, so commandCallback reports to
   * target.onChange instead of a StateListener, and no requestCallback is given.
   */
  public boolean upload(String serial,int channel,byte command,byte type,byte[] data,Connection remote,ToggleListener target)
  {
    if(serial!=null && remote!=null && target!=null)
    {
      try
      {
        int check=TextDecoder.lastIndexOf();
        this.lastError=TextDecoder.lastIndexOf(-34,check*4%check!=0?TextDecoder.lastIndexOf(109,""):"");
        this.pending=false;
        this.toggleListener=target;
        return remote.upload(this.clientKey,this.clientSecret,serial,channel,command,type,data,this.commandCallback)==0;
      }
      catch(Exception e)
      {
        int check=TextDecoder.lastIndexOf();
        Logger.logWarningWithTrace(TextDecoder.lastIndexOf(-3,check*5%check!=0?TextDecoder.lastIndexOf(28,""):"")+this.lastError,e);
        return false;
      }
    }
    return false;
  }
  public boolean write(String position,boolean action,boolean resume,SyncCallback callback)
  {
    if(callback==null)
    {
      return false;
    }
    int result;
    try
    {
      // Only callback must be non-null; a null position is replaced by a decoded default before
      // the call.
      if(position==null)
      {
        int defaultCheck=TextDecoder.lastIndexOf();
        position=TextDecoder.lastIndexOf(108,defaultCheck*2%defaultCheck!=0?TextDecoder.lastIndexOf(71,""):"");
      }
      int check=TextDecoder.lastIndexOf();
      this.lastError=TextDecoder.lastIndexOf(1591,check*5%check==0?"":StringDecoder.replace("",40));
      this.pending=false;
      result=callback.write(this.clientKey,this.clientSecret,position,action,resume);
    }
    catch(Exception e)
    {
      int check=TextDecoder.lastIndexOf();
      Logger.logWarningWithTrace(TextDecoder.lastIndexOf(525,check*4%check!=0?TextDecoder.lastIndexOf(88,""):"")+this.lastError,e);
      return false;
    }
    return result==0;
  }
  /**
   * count is passed through without a range check, so zero or negative values are left to the
   * callback.
   */
  public boolean readBlock(int count,SyncCallback callback)
  {
    if(callback==null)
    {
      return false;
    }
    int result;
    try
    {
      int check=TextDecoder.lastIndexOf();
      this.lastError=TextDecoder.lastIndexOf(3,check*3%check==0?"":StringDecoder.replace("",36));
      this.pending=false;
      result=callback.readBlock(this.clientKey,this.clientSecret,count);
    }
    catch(Exception e)
    {
      int check=TextDecoder.lastIndexOf();
      Logger.logWarningWithTrace(TextDecoder.lastIndexOf(31,check*5%check==0?"":StringDecoder.replace("",15))+this.lastError,e);
      return false;
    }
    return result==0;
  }
  //------------------------------------------------------------------------------------------------------------------
  final boolean close(Connection remote)
  {
    // The stored connection field is left as it is after closing; only the Connection passed in is
    // closed.
    if(remote==null)
    {
      return false;
    }
    int result;
    try
    {
      int check=StringDecoder.replace();
      this.lastError=StringDecoder.replace(check*2%check!=0?StringDecoder.replace("",112):"",-53);
      this.pending=false;
      result=remote.close();
    }
    catch(Exception e)
    {
      int check=StringDecoder.replace();
      Logger.logWarningWithTrace(StringDecoder.replace(check*4%check==0?"":TextDecoder.lastIndexOf(71,""),837)+this.lastError,e);
      return false;
    }
    return result==0;
  }
  /**
   * Returns the callback's own boolean; no credentials are passed.
   */
  public boolean verify(SyncCallback callback)
  {
    if(callback==null)
    {
      return false;
    }
    try
    {
      int check=StringDecoder.replace();
      this.lastError=StringDecoder.replace(check*2%check==0?"":TextDecoder.lastIndexOf(102,""),3);
      this.pending=false;
      return callback.verify();
    }
    catch(Exception e)
    {
      int check=StringDecoder.replace();
      Logger.logWarningWithTrace(StringDecoder.replace(check*5%check==0?"":TextDecoder.lastIndexOf(32,""),4)+this.lastError,e);
      return false;
    }
  }
  /**
   * -2 is returned both for a null remote and for any exception, so a Connection status of -2
   * cannot be told apart from those two cases.
   */
  public int getStatus(Connection remote)
  {
    if(remote==null)
    {
      return -2;
    }
    try
    {
      int check=TextDecoder.lastIndexOf();
      this.lastError=TextDecoder.lastIndexOf(6,check*5%check!=0?TextDecoder.lastIndexOf(63,""):"");
      this.pending=false;
      this.connection=remote;
      return remote.getStatus();
    }
    catch(Exception e)
    {
      int check=TextDecoder.lastIndexOf();
      Logger.logWarningWithTrace(TextDecoder.lastIndexOf(-46,check*3%check!=0?TextDecoder.lastIndexOf(10,""):"")+this.lastError,e);
      return -2;
    }
  }
  /**
   * Returns the callback's own boolean, or false on null or on an exception.
   */
  public boolean isReady(SyncCallback callback)
  {
    if(callback==null)
    {
      return false;
    }
    try
    {
      int check=TextDecoder.lastIndexOf();
      this.lastError=TextDecoder.lastIndexOf(4,check*3%check!=0?TextDecoder.lastIndexOf(124,""):"");
      this.pending=false;
      return callback.isReady();
    }
    catch(Exception e)
    {
      int check=TextDecoder.lastIndexOf();
      Logger.logWarningWithTrace(TextDecoder.lastIndexOf(109,check*3%check!=0?TextDecoder.lastIndexOf(100,""):"")+this.lastError,e);
      return false;
    }
  }
  /**
   * A null callback throws NullPointerException inside the try, which is logged and returned as
   * false; pending and lastError are left unchanged.
   */
  public boolean isOpen(SyncCallback callback)
  {
    try{return callback.isOpen();}
    catch(Exception e)
    {
      int key=FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.q;
      int check=TextDecoder.lastIndexOf();
      Logger.logWarningWithTrace(TextDecoder.lastIndexOf(key,check*4%check!=0?StringDecoder.replace("",109):"")+this.lastError,e);
      return false;
    }
  }
  /**
   * remote is stored in connection before initialize is called, so it stays stored even when
   * initialization fails or throws.
   */
  public boolean initialize(Connection remote)
  {
    if(remote==null)
    {
      return false;
    }
    int result;
    try
    {
      int check=StringDecoder.replace();
      this.lastError=StringDecoder.replace(check*5%check!=0?StringDecoder.replace("",14):"",689);
      this.pending=false;
      this.connection=remote;
      result=remote.initialize();
    }
    catch(Exception e)
    {
      int check=StringDecoder.replace();
      Logger.logWarningWithTrace(StringDecoder.replace(check*2%check==0?"":StringDecoder.replace("",99),3)+this.lastError,e);
      return false;
    }
    return result==0;
  }
  /**
   * Replaces any earlier listener; null makes finishCurrent and release do nothing.
   */
  public void setPlaybackListener(PlaybackListener target)
  {
    this.playbackListener=null;
    this.playbackListener=target;
  }
  /**
   * Returns nothing, so a failure from setMuted shows only in the log.
   */
  public void setMuted(boolean muted,SyncCallback callback)
  {
    if(callback==null)
    {
      return;
    }
    int check=StringDecoder.replace();
    this.lastError=StringDecoder.replace(check*2%check==0?"":TextDecoder.lastIndexOf(7,""),77);
    try
    {
      callback.setMuted(muted);
    }
    catch(Exception e)
    {
      int failCheck=StringDecoder.replace();
      Logger.logWarningWithTrace(StringDecoder.replace(failCheck*5%failCheck==0?"":TextDecoder.lastIndexOf(51,""),38)+this.lastError,e);
    }
  }
  public void finishCurrent()
  {
    // Read into a local once so the null check and the call use the same listener even if
    // setPlaybackListener runs in between.
    PlaybackListener listener=this.playbackListener;
    //the listener is only called when the external guard value matches
    int guard=FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.G;
    if(listener!=null && guard+87==((guard+9)<<2))
    {
      listener.onStart();
    }
  }
  public void release()
  {
    // Read once into a local for the same reason as in finishCurrent.
    PlaybackListener listener=this.playbackListener;
    //the listener is only called when the external guard value allows it
    if(listener!=null && 1122>=FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.D)
    {
      listener.onStop();
    }
  }
  /**
   * Each whole stage adds 33 and the step fraction adds up to a further third, with integer
   * division throughout: stage 1 with step 5 of 10 gives 33 + 500/10/3 = 33 + 16 = 49.
   */
  public static int computeProgress(int stage,int step,int steps)
  {
    int result=33*stage;
    try
    {
      // With steps 0 the division throws ArithmeticException, which is swallowed and leaves only
      // 33*stage; stage 2 with step 10 of 10 gives 66 + 33 = 99.
      result+=step*100/(steps)/3;
    }
    catch(Exception e)
    {
    }
    return result;
  }
}
