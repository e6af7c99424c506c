/*
 * Implements a LIFO stack over a LinkedList whose head is the top. push, pop and peek work at the
 * head, while _pop takes from the tail, the bottom. Null items are refused. clone and
 * getRpnCloneStack return stacks with their own list holding the same element references, the
 * second in reversed order.
 */
package org.obvotec.matj.util;

import java.util.LinkedList;
import java.util.logging.Level;

import org.obvotec.matj.MaTJ;

/**
 * スタックを表すクラスです。
 * 
 */
public final class Stack implements Cloneable {

    /**
     * The head is the top of the stack. After push(a) and then push(b), the list is [b, a].
     */
    private LinkedList<Object> list = new LinkedList<Object>();

    /**
     * このスタックからオブジェクトを抜き出します
     * 
     * @return このスタックから抜き出されたオブジェクト（スタックの一番上に置かれたオブジェクト） <br/>
     * <br/>
     * @throws NullPointerException スタックが空の場合
     */
    public Object pop() {
        // An empty stack throws NullPointerException here rather than the NoSuchElementException
        // that LinkedList.removeFirst would throw.
        if (list.size() != 0)
            return list.removeFirst();
        else
            throw new NullPointerException();
    }

    /**
     * オブジェクトをこのスタックに積みます。
     * 
     * @param item このスタックへ積みたいオブジェクト
     * 
     * @throws NullPointerException 引数itemがnullである場合
     */
    public void push(Object item) {
        // Since null is refused, the list never holds null.
        if (item != null)
            list.addFirst(item);
        else
            // item が null である場合
            throw new NullPointerException();
    }

    /**
     * <p>
     * このスタックからオブジェクトを抜き出します．
     * </p>
     * <p>
     * 抜き出すと言っても，一番下にあるオブジェクトを抜き出すのがこのメソッドの目的．
     * </p>
     * @return Object このスタックから抜き出されたオブジェクト（スタックの一番下に置かれたオブジェクト）
     */
    public Object _pop() {
        // Removes the bottom, which is the earliest pushed item still present. On an empty stack,
        // LinkedList throws NoSuchElementException.
        return list.removeLast();
    }

    /**
     * <p>
     * このスタックからオブジェクトを削除せずに参照します。
     * </p>
     * <p>
     * 返されるオブジェクトはスタックの一番上に置かれたオブジェクトです。
     * </p>
     * @return Object このスタックの一番上に置かれたオブジェクト
     */
    public Object peek() {
        // On an empty stack, LinkedList.getFirst throws NoSuchElementException.
        return list.getFirst();
    }

    /**
     * このスタックが空かどうかを返します。
     * 
     * @return boolean このスタックが空の場合はtrue、それ以外の場合はfalse
     */
    public boolean isEmpty() {
        return list.isEmpty();
    }

    /**
     * Stackの要素数を返します。
     * 
     * @return Stackの要素数
     */
    public int size() {
        return list.size();
    }

    /**
     * Stackの内容をString型で返します。
     * 
     * @return Stackの内容を表す文字列
     */
    @Override
    public String toString() {
        // The list prints top first. After push(1) and push(2), the result is "top[2, 1]bottom".
        return "top" + list.toString() + "bottom";//$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Stackを複製します。
     * 
     * @return Stackの複製
     */
    @Override
    public Object clone() {
        Object retObj = null;

        try {
            // super.clone copies the list reference, so the clone is given a new list below.
            // Pushes and pops on the clone then leave this stack untouched, although both still
            // share the same element objects.
            Stack stackClone = (Stack) super.clone();
            Object[] listObjs = list.toArray();
            LinkedList<Object> tmpList = new LinkedList<Object>();
            for (int i = 0; i < listObjs.length; i++) {
                tmpList.add(listObjs[i]);
            }
            stackClone.list = tmpList;
            retObj = stackClone;
        } catch (CloneNotSupportedException e) {
            // If cloning fails, retObj stays null and null is returned.
            if (MaTJ.isLogging()) MaTJ.logger.log(Level.WARNING, e.toString());
        }
        return retObj;

    }

    /**
     * Stackを複製し、複製において、各要素を逆順に格納する方式に応じた順にオブジェクトを取り出せるようにして返します。
     * <p>
     * RPNにおける逆順を扱うクローンの作成時に用いるのみであり、それ以外の目的には使用しません。
     * </p>
     * @return Stackの複製（Stack内部の格納順が、入力されたStackのそれと反転したもの）
     */
    public Stack getRpnCloneStack() {
        Stack retStack = null;
        try {
            Stack stackClone = (Stack) super.clone();
            Object[] listObjs = list.toArray();
            LinkedList<Object> tmpList = new LinkedList<Object>();
            // Copying from the last index down reverses the order. If a, b and c were pushed, this
            // list is [c, b, a], the clone's list is [a, b, c], and its first pop returns a.
            for (int i = listObjs.length - 1; i >= 0; i--) {
                tmpList.add(listObjs[i]);
            }
            stackClone.list = tmpList;
            retStack = stackClone;
        } catch (CloneNotSupportedException e) {
            // If cloning fails, retStack stays null and null is returned.
            if (MaTJ.isLogging()) MaTJ.logger.log(Level.WARNING, e.toString());
        }
        return retStack;
    }

}
