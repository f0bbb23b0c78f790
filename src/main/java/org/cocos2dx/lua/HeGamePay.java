/*
 * Links game code to the cn.cmgame billing library and passes results back through the native
 * methods getModelSussce and isMusic. State is held in static fields, so onCreate must run first
 * to set m_activity and context. A purchase takes two steps. Add_Life_ten records the tag and
 * sends message 2 to the activity. PayCode then bills the code found at BUTTONS[Int_tag].
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

public class HeGamePay {
	public static native void getModelSussce(String params);
	private static  Context context;
	public static AppActivity m_activity = null; 
	static boolean isMusic;
	/**
	 * Billing codes indexed by Int_tag. For example, tag 3 selects "004", and any tag outside 0 to
	 * 12 makes PayCode throw ArrayIndexOutOfBoundsException.
	 */
	final static String[] BUTTONS = {"001", "002","003","004","005","006",
	        "007","008","009","010","011", "012" ,"013"};
	static HeGamePay instance= null;	
	public static String Str_tag = null;
	public static int Int_tag= 0;

	 /**
	  * Creates the instance on the first call and returns that same object afterwards.
	  */
	 public static HeGamePay getInstace(){
			if(instance == null)
				instance = new HeGamePay();
			return instance;						
		}
	/**
	 * Must run before any static method here, since they read m_activity and context.
	 */
	public void onCreate(AppActivity activity,Context context1)
	{
		System.out.println("HeGamePay::::onCreate1111111111111111111111111111111");
		m_activity = activity;
		context = context1;
		GameInterface.initializeApp(activity);	
		System.out.println("HeGamePay::::onCreate2222222222222222222");
	}
	/**
	 * The tag is kept in both forms: PayCode picks the billing code by Int_tag, and the success
	 * callback reports Str_tag.
	 */
	public static void Add_Life_ten(int payTag){		
		System.out.println("HeGamePay::Add_Life_ten()"+ payTag);
		Str_tag = String.valueOf(payTag);
		Int_tag = payTag;
		m_activity.sendMsg(2);
		}	
	 public static void getMoreGame(){
	   		 System.out.println("m_activity.sendMsg(3);");
	   	  m_activity.sendMsg(3);         
	 	}
	/**
	 * The msg argument is only logged. Billing depends entirely on the Int_tag stored by the last
	 * Add_Life_ten call.
	 */
	public static void PayCode(String msg){		
			Log.e("pay_______________android:",BUTTONS[Int_tag]);
			GameInterface.doBilling(context, true, true, BUTTONS[Int_tag], null,payCallback);
			Log.e("pay_______________android:",msg);
		}
	static final GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {

        @Override
        public void onResult(int resultCode, String billingIndex, Object obj) {
        	String result ="";
        	Log.e("pay_____________________________billingIndex______:",billingIndex);
            switch(resultCode) {
                case 1:
                    result = "购买道具：["+ Str_tag+"] 成功！";
                    Log.e("pay_____________________________result______:",result);
                    getModelSussce(Str_tag);
                    break;
                case 2:
                   result = "购买道具：[" + billingIndex + "] 失败！";
                   Log.e("pay_____________________________result______:",result);
                   break;
                default:
                   result = "购买道具：[" + billingIndex + "] 取消！";
                   Log.e("pay_____________________________result______:",result);
                   break;
            }
        
        }
    };
    public static native void isMusic(String str);
    /**
     * Reports the library's music setting to native code as "1" for enabled or "0" for disabled.
     */
    public static void isOpenMusic()
	{    
		isMusic = GameInterface.isMusicEnabled();
		if(isMusic){
			//android打开了音乐
			isMusic("1");
		}else{
			//android关掉了音乐
			isMusic("0");
		}
		Log.e("isOpenMusic________:","000000");
	}
   public static void moregame ()
   {
              // 开启游戏大厅
	        GameInterface.viewMoreGames(context);
	        Log.e("moregame______________________:","85");
   }
  public static void Share (Uri myuri)
  {
	GameInterface.doScreenShotShare(context,myuri);
	
  }
	
  public static void exitGame()
	   {
	       // On confirm, context is cast to Activity, so it must be one. The activity is finished
	       // and the process ends.
	       GameInterface.exit(context, new GameInterface.GameExitCallback() {
			
	    	   @Override
	    	   public void onConfirmExit() {
	    		     //游戏退出
	    			  ((Activity) context).finish();
	    			  System.exit(0);
	    	   }
	    		
	    	   @Override
	    	   public void onCancelExit() {
	    		   Toast.makeText(context, "取消退出", Toast.LENGTH_SHORT).show();
	    	   }
	    	   
	       });
	  }
}
