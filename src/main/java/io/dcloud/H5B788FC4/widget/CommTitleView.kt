/*
 * A title bar that inflates its layout into itself and reads its styled XML attributes once,
 * during construction. Those attributes set the icons, texts and which parts are visible. Clicks
 * on the left icon, right icon, right text and confirm button go to five listener interfaces. Each
 * listener is looked up only when a click happens, so listeners set after construction still work.
 * The setters change the cached child views directly.
 */
package io.dcloud.H5B788FC4.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.databinding.LayoutCommtitleViewBinding
import io.dcloud.H5B788FC4.util.clickWithTrigger
import io.dcloud.H5B788FC4.util.setVisible

import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.imageResource

class CommTitleView : FrameLayout {
    private var title: String? = null
    /**
     * Holds the leftIcon attribute's resource id, or -1 when that attribute is missing; it stays
     * null when no attrs were given. It is read only in initView, so assigning it later does not
     * change the image.
     */
    var leftIcon: Int? = null
    /**
     * A value of 1 sends left-icon clicks to userClickListener. Any other value, including the
     * default 2 and null, sends them to backClickListener. It is read on every click, so changing
     * it later takes effect.
     */
    var leftIconMode: Int? = null
    var rightIcon: Int? = null
    private var rightContent: String? = null
    /**
     * These are cached in initView so that the public setters can update the children after
     * inflation.
     */
    private var iv_right: ImageView? = null
    private var tv_title: TextView? = null
    private var tv_right: TextView? = null
    private var cons_content: ConstraintLayout? = null
    /**
     * These defaults apply when the view is built from code with no attrs.
     */
    private var canBack: Boolean = true
    private var showBtnConfirm: Boolean = false
    private var showConsContent: Boolean = true

    private var backClickListener:BackClickListener ?=null
    private var rightContentClickListener:RightContentClickListener ?=null
    private var onConfirmClickListener:OnConfirmClickListener ?=null
    private var rightIconClickListener:RightIconClickListener ?=null
    private var userClickListener:UserClickListener ?=null


    constructor(context: Context):this(context,null)
    /**
     * Passes defStyleAttr 0, so a view created from code or XML goes through the three-argument
     * constructor and runs initView once.
     */
    constructor(context: Context, attrs: AttributeSet?):this(context,attrs,0){}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
    {
        initView(context,attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )
    {
        initView(context,attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // attachToParent is true, so the inflated layout becomes this FrameLayout's child.
        val view = LayoutCommtitleViewBinding.inflate(LayoutInflater.from(context),this,true)
        if(attrs != null){
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CommTitleView)
            // -1 is the fallback for a missing attribute, and the checks below look for it.
            leftIcon = typedArray.getResourceId(R.styleable.CommTitleView_leftIcon,-1)
            rightIcon = typedArray.getResourceId(R.styleable.CommTitleView_rightIcon,-1)
            title = typedArray.getString(R.styleable.CommTitleView_title)
            // Mode 2 is the default, so a left icon with no mode set acts as back.
            leftIconMode = typedArray.getInt(R.styleable.CommTitleView_leftIconMode,2)
            rightContent = typedArray.getString(R.styleable.CommTitleView_rightContent)
            showBtnConfirm = typedArray.getBoolean(R.styleable.CommTitleView_showBtnConfirm,false)
            canBack = typedArray.getBoolean(R.styleable.CommTitleView_canBack,true)
            showConsContent = typedArray.getBoolean(R.styleable.CommTitleView_showConsContent,true)
        }

        leftIcon?.let {
            // Skipping -1 leaves whatever image the layout XML already gives ivLeft.
            if (leftIcon!=-1){
                view.ivLeft.imageResource = it
            }
        }
        rightIcon?.let {
            // The right icon becomes visible only when a resource id was supplied; otherwise its
            // visibility stays as the layout defines it.
            if (rightIcon!=-1){
                view.ivRight.setVisible(true)
                view.ivRight.imageResource = it
            }
        }

        cons_content = view.consContent
        tv_right = view.tvRight
        tv_title = view.tvTitle
        iv_right = view.ivRight

        // title is null when the attribute is missing or attrs was null.
        view.tvTitle.text = this@CommTitleView.title
        view.tvRight.text = this@CommTitleView.rightContent ?: ""
        view.ivLeft.clickWithTrigger {
            // This branches on leftIconMode at click time, not at setup time.
            when(leftIconMode){
                1->userClickListener?.userClick()
                else->backClickListener?.backClick()
            }
        }
        view.ivRight.clickWithTrigger {
            rightIconClickListener?.rightIconClick()
        }
        view.tvRight.clickWithTrigger {
            rightContentClickListener?.rightClick()
        }
        // The confirm button stays hidden unless showBtnConfirm is true, although its click
        // handler is still installed.
        view.btnConfirm.setVisible(showBtnConfirm)
        view.btnConfirm.clickWithTrigger(){
            onConfirmClickListener?.onConfirmClick()
        }
        // With canBack false the left icon is hidden, so neither the back listener nor the user
        // listener can fire from it.
        view.ivLeft.setVisible(canBack)
        view.consContent.setVisible(showConsContent)
    }



    /**
     * resColor is used as a color int, as passed to setBackgroundColor, not as a color resource
     * id.
     */
    fun setTitleBackGround(resColor:Int){
        cons_content?.backgroundColor = resColor
    }
    fun setRightContent(rightContent:String){
        tv_right?.text = rightContent
    }

    /**
     * This forces the icon visible even if no rightIcon attribute was set at construction.
     */
    fun setRightIcon(resRourse:Int){
        iv_right?.imageResource = resRourse
        iv_right?.visibility = View.VISIBLE
    }

    fun setTitleContent(title:String){
        tv_title?.text = title
    }
    fun getBackClickListener():BackClickListener?{
        return backClickListener
    }

    fun setBackClickListener(backClickListener: BackClickListener?){
        this.backClickListener = backClickListener
    }

    fun getRightContentClickListener():RightContentClickListener?{
        return rightContentClickListener
    }

    fun setRightContentClickListener(rightContentClickListener: RightContentClickListener?){
        this.rightContentClickListener = rightContentClickListener
    }

    fun getOnConfirmClickListener():OnConfirmClickListener?{
        return onConfirmClickListener
    }

    fun setOnConfirmClickListener(onConfirmClickListener: OnConfirmClickListener?){
        this.onConfirmClickListener = onConfirmClickListener
    }

    fun getRightIconClickListener():RightIconClickListener?{
        return rightIconClickListener
    }

    fun setRightIconClickListener(rightIconClickListener: RightIconClickListener?){
        this.rightIconClickListener = rightIconClickListener
    }

    fun getUserClickListener():UserClickListener?{
        return userClickListener
    }

    fun setUserClickListener(userClickListener: UserClickListener?){
        this.userClickListener = userClickListener
    }

    interface BackClickListener{
        fun backClick()
    }
    interface RightContentClickListener{
        fun rightClick()
    }
    interface OnConfirmClickListener{
        fun onConfirmClick()
    }
    interface RightIconClickListener{
        fun rightIconClick()
    }
    interface UserClickListener{
        fun userClick()

    }
}
