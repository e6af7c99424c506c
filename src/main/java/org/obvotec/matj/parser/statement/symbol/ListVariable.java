package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.nfc.matx.MatxList;

/**
 * MaTX用リストに対応する変数クラス
 * 
 *
 */
public class ListVariable extends Variable {

		/**
		 * 初期化します．
		 * @param name 名前
		 */
		public ListVariable(String name) {
			// A name alone gives the variable an empty list value.
			this(name, new ListConstant());
		}

		/**
		 * 初期化します．
		 * @param name 名前．
		 * @param value 定数．
		 */
		public ListVariable(String name, ListConstant value) {
			super(name, value, Type.LIST);
		}

		
		/**
		 * {@link MatxList 型}で変数の値を取得します．
		 * @return 変数の値．
		 */
		public MatxList getListList() {
			// The stored value must be a ListConstant, or the cast fails.
			return ((ListConstant)getValue()).getConstant();
		}


		/**
		 * 保持しているConstantを取得します．
		 * @return Constant
		 */
		public ListConstant getConstant() {
			// Same cast as getListList. The constant is returned without conversion.
			return (ListConstant) getValue();
		}
		
		/**
		 * {@inheritDoc}
		 */
		public String toString() {
			return "MatxList " + getName();
		}

		/**
		 * 変数の内容の説明を返します．
		 * @return 説明
		 */
		public String getDescription() {
			return null;
		}
		
		/**
		 * {@inheritDoc}
		 */
		public String getLanguageTypeName() {
			return null;
		}
}
